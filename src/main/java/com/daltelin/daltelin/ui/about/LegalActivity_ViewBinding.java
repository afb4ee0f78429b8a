/*
 * Binds a LegalActivity to its layout. Two typed lookups fill the toolbar and heart image fields,
 * five clickable rows get debouncing listeners that call the matching activity handlers, and the
 * medium animation duration is read from resources into the activity. unbind reverses this by
 * clearing the two view fields and detaching every listener, and it throws if called twice.
 */
package com.daltelin.daltelin.ui.about;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class LegalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeat call.
   */
  private LegalActivity target;

  private View termsAndConditionsView;

  private View privacyPolicyView;

  private View communityGuidelinesView;

  private View openSourceLicensesView;

  private View wikipediaView;

  public LegalActivity_ViewBinding(final LegalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in the message, if the id is absent from source or the
    // view has the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.legal_activity_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWikipediaHeart = Utils.findRequiredViewAsType(source, R.id.legal_activity_wikipedia_heart_image, "field 'mWikipediaHeart'", ImageView.class);
    // Each row view is kept in its field so unbind can later detach the listener attached here.
    view = Utils.findRequiredView(source, R.id.legal_activity_terms_and_conditions, "method 'onTermsAndConditionsClick'");
    termsAndConditionsView = view;
    // Debouncing drops a repeat tap that arrives before the listener re-enables, so a double tap
    // opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsAndConditionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_activity_privacy_policy, "method 'onPrivacyPolicyClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_activity_community_guidelines, "method 'onCommunityGuidelinesClick'");
    communityGuidelinesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommunityGuidelinesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_activity_open_source_licenses, "method 'onOpenSourceLicensesClick'");
    openSourceLicensesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenSourceLicensesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_activity_activity_wikipedia, "method 'onWikipediaClick'");
    wikipediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWikipediaClick();
      }
    });
    // Read from the source view's resources rather than from a view, so unbind has nothing to
    // clear for this int.
    target.mMediumDuration = source.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
  }

  @Override
  public void unbind() {
    LegalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a second unbind fails at the check above.
    this.target = null;

    target.mToolbar = null;
    target.mWikipediaHeart = null;

    // Removing each listener releases its captured reference to the activity before the field is
    // nulled.
    termsAndConditionsView.setOnClickListener(null);
    termsAndConditionsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    communityGuidelinesView.setOnClickListener(null);
    communityGuidelinesView = null;
    openSourceLicensesView.setOnClickListener(null);
    openSourceLicensesView = null;
    wikipediaView.setOnClickListener(null);
    wikipediaView = null;
  }
}
