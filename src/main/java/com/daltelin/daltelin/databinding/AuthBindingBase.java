/*
 * Holds the public view and child-binding fields shared by AuthBinding and AuthLandscapeBinding,
 * so callers can use either layout through one type. The constructor stores each argument. It
 * registers the six included-layout bindings as contained bindings of this one. The two guidelines
 * and the header are plain views and are only stored.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.daltelin.daltelin.ui.customViews.header.LinedHeader;

public abstract class AuthBindingBase extends ViewDataBinding {
  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final ProgressButtonBinding facebookButton;

  public final OnboardingBinding googleButton;

  public final OnboardingButtonBinding signInButton;

  public final OnboardingButtonBindingBase signUpButton;

  public final LinedHeader linedHeader;

  public final AbstractToolbarBinding toolbar;

  public final OnboardingBinding2 twitterButton;

  /**
   * The parameter order is not the include slot order, so a subclass must match each slot to its
   * parameter by hand.
   */
  protected AuthBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ProgressButtonBinding facebookButton,
      OnboardingBinding googleButton, OnboardingButtonBinding signInButton,
      OnboardingButtonBindingBase signUpButton, AbstractToolbarBinding toolbar,
      OnboardingBinding2 twitterButton, LinedHeader linedHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.facebookButton = facebookButton;
    // setContainedBinding makes this binding the child's container, so the child's rebind requests
    // are routed through this binding.
    setContainedBinding(this.facebookButton);
    this.googleButton = googleButton;
    setContainedBinding(this.googleButton);
    this.signInButton = signInButton;
    setContainedBinding(this.signInButton);
    this.signUpButton = signUpButton;
    setContainedBinding(this.signUpButton);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.twitterButton = twitterButton;
    setContainedBinding(this.twitterButton);
    // The header is stored without registration because it is a view, not a binding.
    this.linedHeader = linedHeader;
  }
}
