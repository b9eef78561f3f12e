/*
 * Builds a four-line device summary: brand, model, Android release with SDK level, and screen
 * width x height in pixels. For example, the third line reads "android: 13 (SDK 33)".
 */
package com.talvonex.hry.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public class MobileInfoUtil {

    public static String getPhoneMessage(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return "brand: " + Build.BRAND + "\nmodel: " + Build.MODEL + "\nandroid: " + Build.VERSION.RELEASE
                + " (SDK " + Build.VERSION.SDK_INT + ")\nscreen: " + metrics.widthPixels + " x " + metrics.heightPixels;
    }
}
