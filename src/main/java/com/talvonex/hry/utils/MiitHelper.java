/*
 * Reads the device's OAID from the MSA SDK synchronously and passes it straight to the updater, on
 * the thread that called getDeviceIds.
 */
package com.talvonex.hry.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;

public class MiitHelper {

    public interface AppIdsUpdater {
        void onIdsValid(@NonNull String ids);
    }

    private final AppIdsUpdater updater;

    public MiitHelper(AppIdsUpdater updater) {
        this.updater = updater;
    }

    public void getDeviceIds(Context context) {
        updater.onIdsValid(MdidSdkHelper.getOAID(context));
    }
}
