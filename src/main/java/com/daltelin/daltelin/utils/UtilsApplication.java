/*
 * Reads the installed package's version data through the package manager of the shared application
 * context, falling back to empty or zero values when the package lookup fails.
 */
package com.daltelin.daltelin.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

/**
 * Static class used for getting app/build information
 */
public class UtilsApplication extends Utils {

    private UtilsApplication(){}


    @NonNull
    public static String getApplicationVersionName() {
        String versionName;
        try {
            PackageInfo packageInfo = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // On lookup failure the caller gets an empty string rather than null, keeping the
            // NonNull contract.
            versionName = "";
        }
        return versionName;
    }

    public static int getApplicationVersionCode() {
        int versionCode;
        try {
            PackageInfo packageInfo = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Zero stands for an unknown build when the lookup fails.
            versionCode = 0;
        }
        return versionCode;
    }

    public static boolean isDevelopmentEnvironment() {
        // Hard-wired to false, so any caller's development-only branch never runs.
        return false;
    }

    @NonNull
    public static String getAppVersion() {
        String versionName;
        try {
            // Gives the same versionName as getApplicationVersionName, but requests no extra
            // flags.
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

}
