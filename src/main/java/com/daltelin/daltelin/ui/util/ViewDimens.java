package com.daltelin.daltelin.ui.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Reads a view's vertical margins and sets its height through its layout params.
 */
public final class ViewDimens {

    private ViewDimens() {
    }

    /**
     * 0 when the view's layout params carry no margins.
     */
    public static int getMarginTop(final View view) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).topMargin : 0;
    }

    public static int getMarginBottom(final View view) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
    }

    public static void setHeight(final View view, final int height) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
