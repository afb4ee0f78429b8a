package com.daltelin.about.view.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.daltelin.about.view.AboutRowView;
import com.daltelin.about.view.SocialNetworkRow;

/**
 * Views of the about screen, named as the screen uses them. Each field says which row of the
 * layout it holds.
 */
public abstract class AboutActivityBinding extends ViewDataBinding {
  /** The app news row. */
  public final AboutRowView storeRow;

  /** The app version row. */
  public final AboutRowView appVersionRow;

  /** The careers row. */
  public final AboutRowView versionRow;

  /** The community row. */
  public final AboutRowView websiteRow;

  public final SocialNetworkRow facebookRow;

  /** The feedback row. */
  public final AboutRowView socialRow;

  public final SocialNetworkRow instagramRow;

  public final AboutRowView legalRow;

  /** The rate the app row. */
  public final AboutRowView feedbackRow;

  /** The share row. */
  public final AboutRowView tellFriendRow;

  /** The social media row, which shows and hides the three social network rows. */
  public final AboutRowView socialToggleRow;

  public final Toolbar toolbar;

  public final SocialNetworkRow twitterRow;

  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AboutRowView appNews, AboutRowView appVersion, AboutRowView careers, AboutRowView community,
      SocialNetworkRow facebook, AboutRowView feedback, SocialNetworkRow instagram, AboutRowView legal,
      AboutRowView rateTheApp, AboutRowView share, AboutRowView socialMedia, Toolbar toolbar,
      SocialNetworkRow twitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeRow = appNews;
    this.appVersionRow = appVersion;
    this.versionRow = careers;
    this.websiteRow = community;
    this.facebookRow = facebook;
    this.socialRow = feedback;
    this.instagramRow = instagram;
    this.legalRow = legal;
    this.feedbackRow = rateTheApp;
    this.tellFriendRow = share;
    this.socialToggleRow = socialMedia;
    this.toolbar = toolbar;
    this.twitterRow = twitter;
  }
}
