/*
 * Connects OnboardingActivity to its layout for ButterKnife. The constructor finds each bound view
 * by id and casts it into the activity's fields. It then gives each of the four buttons a
 * debouncing click listener that calls the matching handler. The button views are kept so that
 * unbind can detach their listeners and drop every reference. unbind may run only once and throws
 * if called again.
 */
package com.daltelin.daltelin.ui.onboarding;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class OnboardingActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled in unbind. A null value marks the bindings as already
   * cleared.
   */
  private OnboardingActivity target;

  private View twitterButton;

  private View facebookButton;

  private View signUpButton;

  private View signInButton;

  public OnboardingActivity_ViewBinding(final OnboardingActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails, citing the quoted field name, if the id is missing from the layout or
    // holds another view type, so layout edits must keep these ids and types.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTwitterIcon = Utils.findRequiredViewAsType(source, R.id.onboarding_activity_twitter_icon, "field 'mTwitterIcon'", ImageView.class);
    target.mFacebookIcon = Utils.findRequiredViewAsType(source, R.id.onboarding_activity_facebook_icon, "field 'mFacebookIcon'", ImageView.class);
    target.mSignUpEmailIcon = Utils.findRequiredViewAsType(source, R.id.onboarding_activity_email_icon_signup, "field 'mSignUpEmailIcon'", ImageView.class);
    target.mSignInEmailIcon = Utils.findRequiredViewAsType(source, R.id.onboarding_activity_email_icon_signin, "field 'mSignInEmailIcon'", ImageView.class);
    target.mTwitterProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_twitter, "field 'mTwitterProgressBar'", ProgressBar.class);
    target.mFacebookProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_facebook, "field 'mFacebookProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.onboarding_activity_fake_twitter_button, "method 'onTwitterButtonClick'");
    twitterButton = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap starts only one login flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTwitterButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.onboarding_activity_fake_facebook_button, "method 'onFacebookButtonClick'");
    facebookButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFacebookButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.onboarding_activity_button_sign_up, "method 'onSignUpButtonClick'");
    signUpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The email handlers receive the clicked view, while the social handlers take no
        // arguments.
        target.onSignUpButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.onboarding_activity_button_sign_in, "method 'onSignInButtonClick'");
    signInButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSignInButtonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingActivity target = this.target;
    // The guard limits unbind to a single call. target is read and cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTwitterIcon = null;
    target.mFacebookIcon = null;
    target.mSignUpEmailIcon = null;
    target.mSignInEmailIcon = null;
    target.mTwitterProgressBar = null;
    target.mFacebookProgressBar = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity.
    twitterButton.setOnClickListener(null);
    twitterButton = null;
    facebookButton.setOnClickListener(null);
    facebookButton = null;
    signUpButton.setOnClickListener(null);
    signUpButton = null;
    signInButton.setOnClickListener(null);
    signInButton = null;
  }
}
