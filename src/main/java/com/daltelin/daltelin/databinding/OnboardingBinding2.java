/*
 * Declares the view references and the handler variable for an onboarding layout with a button, an
 * icon and a progress bar; a subclass fills in the views and decides how the handler is bound.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingBinding2 extends ViewDataBinding {
  public final MaterialButton button;
  public final ImageView icon;
  public final ProgressBar progressBar;

  // Variables
  protected OnboardingActivity.OnboardingHandler onboardingListener;

  protected OnboardingBinding2(Object bindingComponent,
      View root, int localFieldCount, MaterialButton button, ImageView icon,
      ProgressBar progressBar)
{
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.icon = icon;
    this.progressBar = progressBar;
  }
  /**
   * OnboardingBindingImpl2 stores the handler and schedules a rebind that wires it to the button's
   * clicks.
   */
  public abstract void setOnboardingListener(OnboardingActivity.OnboardingHandler onboardingListener);
}
