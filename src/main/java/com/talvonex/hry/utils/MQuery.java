/*
 * Chained helper over one activity: id keeps the view it finds for the next clicked call, and
 * request makes a NetAccess on the activity.
 */
package com.talvonex.hry.utils;

import android.app.Activity;
import android.view.View;

import com.talvonex.hry.network.NetAccess;

public class MQuery {
    private final Activity activity;
    private View view;

    public MQuery(Activity activity) {
        this.activity = activity;
    }

    public MQuery id(int id) {
        view = activity.findViewById(id);
        return this;
    }

    public MQuery clicked(View.OnClickListener listener) {
        // Throws NullPointerException if id was not called or found no view.
        view.setOnClickListener(listener);
        return this;
    }

    public NetAccess request() {
        return new NetAccess(activity);
    }
}
