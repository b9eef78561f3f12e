/*
 * Returns the device OAID from the bundled OAID SDK on API 29 and above, or an empty string below
 * that or after any exception.
 */
package com.talvonex.hry.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.JLibrary;
import com.orhanobut.logger.Logger;

public class GetOAIDUtil {

    public static final String getOAID(Context context) {
        // A one-element array lets the anonymous callback assign the result; the method returns
        // whatever it holds once getDeviceIds returns, which stays empty unless the callback has
        // run by then.
        final String[] myOaid = {""};

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//只有 API >= 29 时才通过 OAID SDK 获取
                // The library entry is initialised before the helper is built and queried.
                JLibrary.InitEntry(context);
                MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                    @Override
                    public void onIdsValid(@NonNull String ids) {
                        Logger.wtf("oaid: " + ids);
                        myOaid[0] = ids;
                    }
                });
                Log.i("json", "oaid = 获取OAID");
                miitHelper.getDeviceIds(context);
            }
        } catch (Exception e) {
            myOaid[0] = "";
            Logger.wtf(TryCatchExceptionString.getException(e));
            e.printStackTrace();
        }
        return myOaid[0];
    }
}
