/*
 * Declares the same button, icon and handler members as OnboardingButtonBinding, but as a separate
 * class, so the two types are not interchangeable. Subclasses must implement setHandler to store
 * the handler and refresh the views.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingButtonBindingBase extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;
  @NonNull
  public final ImageView icon;
  /**
   * Null until a subclass's setHandler stores a value.
   */
  protected OnboardingActivity.OnboardingHandler handler;

  protected OnboardingButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialButton button,
      @NonNull ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
  }
  /**
   * Left to subclasses, which decide how the stored handler reaches the button.
   */
  public abstract void setHandler(@Nullable OnboardingActivity.OnboardingHandler handler);
}
