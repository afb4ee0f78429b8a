/*
 * Fills WelcomeFragmentOne's logo and title fields from its inflated view. unbind nulls them
 * again, which is why the fragment's posted runnable checks the title for null.
 */
package com.daltelin.daltelin.ui.welcome.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class WelcomeFragmentOne_ViewBinding implements Unbinder {
    private WelcomeFragmentOne target;

    public WelcomeFragmentOne_ViewBinding(WelcomeFragmentOne target, View source) {
        this.target = target;

        // Throws at bind time if ic_logo is missing or is not an ImageView.
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.ic_logo, "field 'mLogo'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.titleOne, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        WelcomeFragmentOne target = this.target;
        // The target is cleared first, so calling unbind a second time ends here with an
        // exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLogo = null;
        target.mTitle = null;
    }
}
