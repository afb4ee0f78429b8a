/*
 * Replaces empty display text with the app's dash string, read through the application singleton;
 * the formatted variant applies the format only to non-empty text.
 */
package com.daltelin.daltelin.model.ui.utils;

import androidx.annotation.StringRes;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class DecoratorUtils {

    /**
     * Input must be non-null, since isEmpty is called on it directly.
     */
    public static String getDashOrValue(final String textToDisplay) {
        return textToDisplay.isEmpty() ? DalteLinApplication.getInstance().getString(R.string.dash) : textToDisplay;
    }

    public static String getDashOrValueFormatted(final String textToDisplay, @StringRes final int strFormatId) {
        return textToDisplay.isEmpty() ? DalteLinApplication.getInstance().getString(R.string.dash) : DalteLinApplication.getInstance().getString(strFormatId, textToDisplay);
    }
}
