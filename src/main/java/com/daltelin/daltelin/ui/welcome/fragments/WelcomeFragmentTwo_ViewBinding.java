/*
 * Binds the seven views that WelcomeFragmentTwo animates, and reads two platform animation times
 * into mDelay (short) and mAnimationDuration (medium) through the source view's resources. Each
 * lookup names its field, so a missing or mistyped view fails with a message pointing at it.
 * unbind clears the target reference first, so a second call throws. It then nulls all seven view
 * fields and leaves both integers unchanged, and the fragment's posted runnables check for that
 * nulling.
 */
package com.daltelin.daltelin.ui.welcome.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class WelcomeFragmentTwo_ViewBinding implements Unbinder {
    private WelcomeFragmentTwo target;

    public WelcomeFragmentTwo_ViewBinding(WelcomeFragmentTwo target, View source) {
        // Held only so that unbind knows which fragment to clear, and nulled there to mark the
        // binding as spent.
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.titleTwo, "field 'mTitle'", TextView.class);
        target.mIconsGrid = Utils.findRequiredViewAsType(source, R.id.icons_grid, "field 'mIconsGrid'", ImageView.class);
        target.mCompassLowRes = Utils.findRequiredViewAsType(source, R.id.compass_low_res, "field 'mCompassLowRes'", ImageView.class);
        target.mMagnifyingGlass = Utils.findRequiredViewAsType(source, R.id.magnifying_glass, "field 'mMagnifyingGlass'", FrameLayout.class);
        target.mCompassHiResFrame = Utils.findRequiredViewAsType(source, R.id.compass_hi_res_frame, "field 'mCompassHiResFrame'", ImageView.class);
        // A FrameLayout lookup, so a different view type under this id fails here and not later in
        // onPageScrolled.
        target.mGlassAndHiResCompass = Utils.findRequiredViewAsType(source, R.id.glass_and_hi_res_compass, "field 'mGlassAndHiResCompass'", FrameLayout.class);
        target.mCompassHiResIndicators = Utils.findRequiredViewAsType(source, R.id.compass_hi_res_indicators, "field 'mCompassHiResIndicators'", ImageView.class);
        // The integers are resources and not views, so they are read through the source view's
        // context.
        Context context = source.getContext();
        Resources res = context.getResources();
        // The short time becomes the rotation start delay, and the medium time becomes its length.
        target.mDelay = res.getInteger(android.R.integer.config_shortAnimTime);
        target.mAnimationDuration = res.getInteger(android.R.integer.config_mediumAnimTime);
    }

    @Override
    public void unbind() {
        WelcomeFragmentTwo target = this.target;
        // A null target means unbind already ran, and repeating it throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these makes the fragment's posted runnables return early once the view is gone.
        target.mTitle = null;
        target.mIconsGrid = null;
        target.mCompassLowRes = null;
        target.mMagnifyingGlass = null;
        target.mCompassHiResFrame = null;
        target.mGlassAndHiResCompass = null;
        target.mCompassHiResIndicators = null;
    }
}
