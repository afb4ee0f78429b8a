/*
 * Declares the button, icon and progress bar of a progress button, plus an onboarding handler slot
 * that subclasses fill through setHandler.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.google.android.material.button.MaterialButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ImageView icon;
    /**
     * Null until setHandler runs; the subclass turns it into the button's click listener.
     */
    protected OnboardingActivity.OnboardingHandler handler;
    public final ProgressBar progressBar;

    public abstract void setHandler(OnboardingActivity.OnboardingHandler onboardingHandler);

    /**
     * The views are stored in the order given, with the button first.
     */
    protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ImageView icon, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.progressBar = progressBar;
    }
}
