/*
 * Sets a view's layout width in pixels and then asks for a new layout pass.
 */
package com.daltelin.daltelin.ui.animation;

import android.view.View;
import android.view.ViewGroup;

public class LayoutUtils {

    public static void setWidth(View view, int width) {
        // Views whose layout params are not margin params are left as they are, and no layout is
        // requested.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            marginLayoutParams.width = width;
            view.requestLayout();
        }
    }
}
