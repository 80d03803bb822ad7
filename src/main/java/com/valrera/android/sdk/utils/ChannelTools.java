/*
 * Reads the CHANNEL meta-data entry from the app's manifest, using the activity in
 * AdVideoHelper.mainActivity for the package manager and package name.
 */
package com.valrera.android.sdk.utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.valrera.android.sdk.mediation.AdVideoHelper;

public class ChannelTools {

    /**
     * The app's manifest meta-data CHANNEL; null without a live main activity or such an entry.
     */
    public static String getChannel() {
        Activity activity = AdVideoHelper.mainActivity == null ? null : AdVideoHelper.mainActivity.get();
        if (activity == null) {
            return null;
        }
        try {
            // GET_META_DATA is needed for metaData to be filled; without a meta-data block it
            // stays null, which the next line handles.
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
