/*
 * Fills PageIndicatorView's mIndicator from the child with id indicator, and unbind clears it
 * again, throwing if it is called twice.
 */
package com.daltelin.daltelin.ui.welcome.customViews;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class PageIndicatorView_ViewBinding implements Unbinder {
    private PageIndicatorView target;

    public PageIndicatorView_ViewBinding(PageIndicatorView target, View source) {
        this.target = target;

        this.target.mIndicator = Utils.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    }

    @Override
    public void unbind() {
        PageIndicatorView target = this.target;
        // The target is nulled first, so this check catches a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIndicator = null;
    }
}
