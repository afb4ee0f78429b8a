package com.daltelin.bindingadapters;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * Loads a picture from a URL or a file into an image view: the placeholder shows while it loads,
 * the error drawable if it fails; circle crops it round. An empty URL or a missing file shows the
 * placeholder.
 */
public final class ImageLoader {

  private ImageLoader() {
  }

  public static void loadImage(ImageView view, String url, @DrawableRes int error, @DrawableRes int placeholder,
      boolean circle) {
    load(view, url, error, placeholder, circle);
  }

  public static void load(ImageView view, String url, @DrawableRes int error, @DrawableRes int placeholder,
      boolean circle) {
    if (TextUtils.isEmpty(url)) {
      view.setImageResource(placeholder);
      return;
    }
    into(Picasso.with(view.getContext()).load(url), view, error, placeholder, circle);
  }

  public static void load(ImageView view, File file, @DrawableRes int error, @DrawableRes int placeholder,
      boolean circle) {
    if (file == null || !file.exists()) {
      view.setImageResource(placeholder);
      return;
    }
    into(Picasso.with(view.getContext()).load(file), view, error, placeholder, circle);
  }

  private static void into(RequestCreator request, ImageView view, int error, int placeholder, boolean circle) {
    request = request.placeholder(placeholder).error(error);
    if (circle) {
      request = request.transform(new CircleTransform());
    }
    request.into(view);
  }
}
