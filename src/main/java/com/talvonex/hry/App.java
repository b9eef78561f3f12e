/*
 * At start-up, adds an Android log adapter to the Logger library so that Logger output goes to
 * Logcat.
 */
package com.talvonex.hry;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
