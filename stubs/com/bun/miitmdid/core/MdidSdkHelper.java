/* Stand-in for the MSA OAID SDK: an id made for this device on first use, and kept. */
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MdidSdkHelper {

    public static String getOAID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mdid", Context.MODE_PRIVATE);
        if (!prefs.contains("oaid")) {
            prefs.edit().putString("oaid", UUID.randomUUID().toString()).apply();
        }
        return prefs.getString("oaid", null);
    }
}
