/*
 * Looks up a string resource by its name at run time, caching the shared context's Resources and
 * package name on first use.
 */
package com.daltelin.daltelin.utils;

import android.content.res.Resources;
import android.support.annotation.NonNull;

public class UtilsResources extends Utils {
    //region Variables
    private static Resources mResources;
    private static String mPackageName;
    //endregion

    //region Other
    public static String getDynamicString(@NonNull String stringName) {
        if (mResources == null) {
            mResources = mContext.getResources();
        }

        if (mPackageName == null) {
            mPackageName = mContext.getPackageName();
        }

        // getIdentifier returns 0 when no string resource has that name.
        return getString(mResources.getIdentifier(stringName, "string", mPackageName));
    }
    //endregion
}
