/*
 * Wires an AboutActivity to its inflated layout. The constructor looks up five views by id and
 * stores them in the activity's fields. It then attaches a debouncing click listener to each of
 * eleven views, and each listener forwards to the matching activity method. Each clickable view is
 * also kept in a field here so that unbind can detach its listener. The binding holds the activity
 * until unbind, which clears the activity's view fields and every listener; a second unbind
 * throws. A required id that is missing from source makes the constructor throw instead of leaving
 * a null field.
 */
package com.daltelin.daltelin.ui.about;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private AboutActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the activity has no field for it.
   */
  private View appNewsView;

  private View careersView;

  private View legalView;

  private View sendFeedbackView;

  private View tellAFriendView;

  private View rateTheAppView;

  private View appVersionView;

  private View socialMediaView;

  private View facebookView;

  private View twitterView;

  private View instagramView;

  /**
   * source must contain every id looked up below, and target is final so the anonymous listeners
   * can call its methods.
   */
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the exception thrown when the id is absent or the view
    // is not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.about_activity_toolbar_elevated, "field 'mToolbar'", Toolbar.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.about_activity_version_value, "field 'mVersion'", TextView.class);
    target.mAppVersionIcon = Utils.findRequiredViewAsType(source, R.id.about_activity_app_version_image, "field 'mAppVersionIcon'", ImageView.class);
    // Looked up as a plain View with no type check, unlike the typed lookups around it.
    target.mSocialMediaDivider = Utils.findRequiredView(source, R.id.about_activity_social_media_divider, "field 'mSocialMediaDivider'");
    target.mSocialMediaLayout = Utils.findRequiredViewAsType(source, R.id.about_activity_social_media_options_layout, "field 'mSocialMediaLayout'", ConstraintLayout.class);
    // From here on, view is reused for each clickable element: look it up, keep it in its field,
    // then attach the listener.
    view = Utils.findRequiredView(source, R.id.about_activity_app_news, "method 'onAppNewsClick'");
    appNewsView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls onAppNewsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppNewsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_activity_careers, "method 'onCareersClick'");
    careersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCareersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_activity_legal, "method 'onLegalClick'");
    legalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLegalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_activity_send_feedback, "method 'onSendFeedbackClick'");
    sendFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_activity_tell_a_friend, "method 'onShareClick'");
    tellAFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_activity_rate_the_app, "method 'onRateTheAppClick'");
    rateTheAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRateTheAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_activity_app_version, "method 'onAppVersionClick'");
    appVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppVersionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_activity_social_media, "method 'onSocialMediaClick'");
    socialMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSocialMediaClick();
      }
    });
    // The Facebook, Twitter and Instagram icons are bound separately from the social media row,
    // each to its own handler.
    view = Utils.findRequiredView(source, R.id.about_activity_facebook_clickable_element, "method 'onFacebookClick'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_activity_twitter_clickable_element, "method 'onTwitterClick'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTwitterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_activity_instagram_clickable_element, "method 'onInstagramClick'");
    instagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInstagramClick();
      }
    });
  }

  /**
   * The order matters: target is nulled first, so a second call hits the guard and throws instead
   * of clearing twice.
   */
  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be collected even if the activity
    // outlives them.
    target.mToolbar = null;
    target.mVersion = null;
    target.mAppVersionIcon = null;
    target.mSocialMediaDivider = null;
    target.mSocialMediaLayout = null;

    // Removing each listener drops the anonymous class's reference to target, and then the field
    // is cleared.
    appNewsView.setOnClickListener(null);
    appNewsView = null;
    careersView.setOnClickListener(null);
    careersView = null;
    legalView.setOnClickListener(null);
    legalView = null;
    sendFeedbackView.setOnClickListener(null);
    sendFeedbackView = null;
    tellAFriendView.setOnClickListener(null);
    tellAFriendView = null;
    rateTheAppView.setOnClickListener(null);
    rateTheAppView = null;
    appVersionView.setOnClickListener(null);
    appVersionView = null;
    socialMediaView.setOnClickListener(null);
    socialMediaView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    instagramView.setOnClickListener(null);
    instagramView = null;
  }
}
