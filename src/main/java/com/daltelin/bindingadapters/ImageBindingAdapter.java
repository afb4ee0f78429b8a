package com.daltelin.bindingadapters;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Binding adapters that load remote images into image views.
 */
public final class ImageBindingAdapter {

    /**
     * The pixel size asked of the image host for a badge.
     */
    private static final int BADGE_SIZE = 96;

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

    /**
     * Loads the image at url; a null or empty url clears the view instead.
     */
    public static void loadImage(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(null);
        } else {
            Picasso.with(imageView.getContext()).load(url).into(imageView);
        }
    }
}
