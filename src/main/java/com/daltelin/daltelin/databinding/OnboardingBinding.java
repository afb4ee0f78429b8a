/*
 * Declares the onboarding screen's button, icon and progress bar fields and the handler variable
 * that the concrete binding reads to wire the button's clicks. The subclass supplies the views
 * through this constructor and implements setHandler, whose implementation schedules the rebind
 * that applies the handler.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingBinding extends ViewDataBinding {

    // variables
    protected OnboardingActivity.OnboardingHandler mHandler;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ProgressBar progressBar;

    protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button, ImageView icon, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.progressBar = progressBar;
    }
    /**
     * Accepts null, which leads to the button having no click listener after the next rebind.
     */
    public abstract void setHandler(@Nullable OnboardingActivity.OnboardingHandler handler);

}
