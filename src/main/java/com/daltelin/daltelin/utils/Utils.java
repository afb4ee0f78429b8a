package com.daltelin.daltelin.utils;

import android.content.Context;
import android.support.annotation.StringRes;

import com.daltelin.daltelin.ui.base.DalteLinApplication;

/**
 * Base class for the static helper classes, giving access to the application context and string resources
 */
public class Utils {

    /**
     * Read once when the class is first loaded, so every subclass shares whatever
     * DalteLinApplication.getInstance() returned at that moment.
     */
    public static final Context mContext = DalteLinApplication.getInstance();

    public static String getString(@StringRes int stringResId) {
        return mContext.getString(stringResId);
    }

    public static String getString(@StringRes int stringResId, Object... formatArgs) {
        return mContext.getString(stringResId, formatArgs);
    }

}
