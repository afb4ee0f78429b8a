/*
 * Holds the legal screen's views as public final fields: five AboutRowView rows (community
 * guidelines, terms and conditions, privacy policy, open-source licenses and wikipedia) plus a
 * toolbar. A subclass locates the views and passes them to the protected constructor, which
 * assigns each once. Five parameters share one type, so arguments given in the wrong order still
 * compile and fill the wrong fields.
 */
package com.daltelin.about.view.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LegalActivityBinding extends ViewDataBinding {
  public final com.daltelin.about.view.AboutRowView communityGuidelines;

  public final com.daltelin.about.view.AboutRowView openSourceLicenses;

  public final com.daltelin.about.view.AboutRowView privacyPolicy;

  public final com.daltelin.about.view.AboutRowView termsAndConditions;

  public final Toolbar toolbar;

  public final com.daltelin.about.view.AboutRowView wikipedia;

  protected LegalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelin.about.view.AboutRowView communityGuidelines,
      com.daltelin.about.view.AboutRowView openSourceLicenses,
      com.daltelin.about.view.AboutRowView privacyPolicy,
      com.daltelin.about.view.AboutRowView termsAndConditions, Toolbar toolbar,
      com.daltelin.about.view.AboutRowView wikipedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityGuidelines = communityGuidelines;
    this.openSourceLicenses = openSourceLicenses;
    this.privacyPolicy = privacyPolicy;
    this.termsAndConditions = termsAndConditions;
    this.toolbar = toolbar;
    this.wikipedia = wikipedia;
  }
}
