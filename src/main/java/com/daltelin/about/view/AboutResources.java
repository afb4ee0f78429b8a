/*
 * Each field reads the R value of the same name from this package's R class, so the values stay
 * exactly the ones the resource build assigned. The nested classes only group them: layout ids,
 * view ids, and the styleable arrays with their attribute indexes. Nothing here computes or
 * changes a value.
 */
package com.daltelin.about.view;

/**
 * The about, legal and licences screens' resources, as their views, bindings and mapper name them.
 */
public final class AboutResources {

  /**
   * Six layout ids: the three activity layouts and the row and item layouts they use.
   */
  public static final class LayoutIds {
    public static final int about_activity = R.layout.about_activity;
    public static final int about_row_view = R.layout.about_row_view;
    public static final int legal_activity = R.layout.legal_activity;
    public static final int oss_license_vh = R.layout.oss_license_vh;
    public static final int oss_licenses_activity = R.layout.oss_licenses_activity;
    public static final int social_network_row_view = R.layout.social_network_row_view;
  }

  /**
   * A view id names a view across every layout. An id such as icon, text, toolbar or recycler_view
   * has one R.id value whichever layout declares it, so a lookup must start from the right root
   * view.
   */
  public static final class ViewIds {
    public static final int app_news = R.id.app_news;
    public static final int app_version = R.id.app_version;
    public static final int careers = R.id.careers;
    public static final int community = R.id.community;
    public static final int community_guidelines = R.id.community_guidelines;
    public static final int divider = R.id.divider;
    public static final int facebook = R.id.facebook;
    public static final int feedback = R.id.feedback;
    public static final int icon = R.id.icon;
    public static final int icon_end = R.id.icon_end;
    public static final int instagram = R.id.instagram;
    public static final int legal = R.id.legal;
    public static final int open_source_licenses = R.id.open_source_licenses;
    public static final int privacy_policy = R.id.privacy_policy;
    public static final int rate_the_app = R.id.rate_the_app;
    public static final int recycler_view = R.id.recycler_view;
    public static final int secondary_text = R.id.secondary_text;
    public static final int share = R.id.share;
    public static final int social_media = R.id.social_media;
    public static final int social_network_touch_target = R.id.social_network_touch_target;
    public static final int terms_and_conditions = R.id.terms_and_conditions;
    public static final int text = R.id.text;
    public static final int toolbar = R.id.toolbar;
    public static final int touch_target = R.id.touch_target;
    public static final int twitter = R.id.twitter;
    public static final int wikipedia = R.id.wikipedia;
  }

  /**
   * An index such as aboutRowView_arv_icon is a position within the aboutRowView array, not a
   * resource id. It is meant for TypedArray getters after obtainStyledAttributes with that same
   * array. Using it with the other array reads the wrong attribute.
   */
  public static final class StyleableIds {
    public static final int[] aboutRowView = R.styleable.aboutRowView;
    public static final int aboutRowView_arv_icon = R.styleable.aboutRowView_arv_icon;
    public static final int aboutRowView_arv_icon_end = R.styleable.aboutRowView_arv_icon_end;
    public static final int aboutRowView_arv_icon_tint = R.styleable.aboutRowView_arv_icon_tint;
    public static final int aboutRowView_arv_secondary_text = R.styleable.aboutRowView_arv_secondary_text;
    public static final int aboutRowView_arv_show_divider = R.styleable.aboutRowView_arv_show_divider;
    public static final int aboutRowView_arv_text = R.styleable.aboutRowView_arv_text;
    public static final int[] socialNetworkRowView = R.styleable.socialNetworkRowView;
    public static final int socialNetworkRowView_snrv_icon = R.styleable.socialNetworkRowView_snrv_icon;
    public static final int socialNetworkRowView_snrv_icon_tint = R.styleable.socialNetworkRowView_snrv_icon_tint;
    public static final int socialNetworkRowView_snrv_text = R.styleable.socialNetworkRowView_snrv_text;
  }
}
