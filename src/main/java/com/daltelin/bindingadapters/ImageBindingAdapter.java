package com.daltelin.bindingadapters;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads the images that the layouts' bindings name: a name from the image host, a full URL, or a
 * flag key, which comes from the app's flag drawables. An empty name clears the view (or shows the
 * placeholder, where one is given).
 */
public final class ImageBindingAdapter {

  private static final int BADGE_SIZE = 120;

  private ImageBindingAdapter() {
  }

  /**
   * A flag key shows its drawable; any other name is an image on the image host.
   */
  public static void loadImage(ImageView view, String name) {
    if (TextUtils.isEmpty(name)) {
      view.setImageDrawable(null);
      return;
    }
    int flag = FlagResources.getCompetitionFlag(name);
    if (flag != FlagResources.getDefaultFlag()) {
      view.setImageResource(flag);
    } else {
      Picasso.with(view.getContext()).load(ImageUrlsKt.getImageUrl(name, BADGE_SIZE)).into(view);
    }
  }

  public static void loadImage(ImageView view, String name, @DrawableRes int placeholder) {
    loadImageWithPlaceholder(view, name, placeholder);
  }

  /**
   * The size comes from the quality; circle crops the image round.
   */
  public static void loadImage(ImageView view, String name, ImageInfo quality, boolean circle) {
    if (TextUtils.isEmpty(name)) {
      view.setImageDrawable(null);
      return;
    }
    RequestCreator request = Picasso.with(view.getContext())
        .load(ImageUrlsKt.getImageUrl(name, quality == null ? ImageInfo.QUALITY_MQ.getSize() : quality.getSize()));
    if (circle) {
      request = request.transform(new CircleTransform());
    }
    request.into(view);
  }

  public static void loadImageWithPlaceholder(ImageView view, String name, @DrawableRes int placeholder) {
    if (TextUtils.isEmpty(name)) {
      view.setImageResource(placeholder);
      return;
    }
    Picasso.with(view.getContext())
        .load(ImageUrlsKt.getPlayerPhotoUrl(name, BADGE_SIZE))
        .placeholder(placeholder)
        .error(placeholder)
        .into(view);
  }

  /**
   * A full URL loads as it is; a bare name is an image on the image host.
   */
  public static void setImageUrl(ImageView view, String url) {
    if (TextUtils.isEmpty(url)) {
      view.setImageDrawable(null);
      return;
    }
    String target = url.startsWith("http") ? url : ImageUrlsKt.getImageUrl(url, ImageInfo.QUALITY_HQ.getSize());
    Picasso.with(view.getContext()).load(target).into(view);
  }

  /**
   * Competition keys show the competition's flag; any other key falls back to the region's flag.
   */
  public static void loadFlag(ImageView view, String flagName) {
    view.setImageResource(FlagResources.getCompetitionFlag(flagName));
  }

  public static void setCompetitionImage(ImageView view, String flagName) {
    loadFlag(view, flagName);
  }

  /**
   * A team's badge from the image host.
   */
  public static void loadBadge(ImageView view, String badgeId) {
    if (TextUtils.isEmpty(badgeId)) {
      view.setImageDrawable(null);
      return;
    }
    Picasso.with(view.getContext()).load(ImageUrlsKt.getBadgeUrl(badgeId, BADGE_SIZE)).into(view);
  }

  public static void setTeamImage(ImageView view, String badgeId) {
    loadBadge(view, badgeId);
  }

  /**
   * A video's thumbnail: the image host's image named by the video key, in the quality's size.
   */
  public static void setImage(ImageView view, String videoKey, ImageInfo quality, boolean circle) {
    loadImage(view, videoKey, quality, circle);
  }

  /**
   * Loads the badge named badgeId; a null or empty id clears the view instead.
   */
  public static void setTeamBadge(ImageView imageView, String badgeId) {
    if (badgeId == null || badgeId.isEmpty()) {
      imageView.setImageDrawable(null);
    } else {
      Picasso.with(imageView.getContext()).load(ImageUrlsKt.getBadgeUrl(badgeId, BADGE_SIZE)).into(imageView);
    }
  }
}
