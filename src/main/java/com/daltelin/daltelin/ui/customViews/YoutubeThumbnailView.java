/*
 * An image view that center-crops its content, plus a static helper that loads a video's thumbnail
 * from the YouTube image host into any ImageView. A grey color resource is used while the image
 * loads, when it fails, and when there is no video id.
 */
package com.daltelin.daltelin.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.daltelin.daltelin.R;
import com.daltelin.images.ImageLoader;

public class YoutubeThumbnailView extends AppCompatImageView {

  public YoutubeThumbnailView(Context context) {
    // The shorter constructors pass null attributes and style 0 to the full constructor.
    this(context, null);
  }

  public YoutubeThumbnailView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public YoutubeThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    setScaleType(ScaleType.CENTER_CROP);
  }

  public static void loadThumbnail(ImageView view, String videoId) {
    if (videoId != null) {
      // The video id fills the path segment, and "mqdefault" names the image file requested.
      String url = String.format("https://img.youtube.com/vi/%1$s/%2$s.jpg", videoId, "mqdefault");
      // Grey placeholder while loading and on failure
      ImageLoader.loadImage(
          view,
          url,
          R.color.grey_300,
          R.color.grey_300
      );
    } else {
      // A null id makes no request and shows the grey placeholder directly.
      view.setImageResource(R.color.grey_300);
    }
  }
}
