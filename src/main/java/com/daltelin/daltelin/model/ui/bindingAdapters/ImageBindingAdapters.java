/*
 * Shows a club badge in an ImageView, using the grey generic badge when the URL is null or empty
 * and loading the URL otherwise.
 */
package com.daltelin.daltelin.model.ui.bindingAdapters;

import android.widget.ImageView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.core.images.ImageLoader;

public final class ImageBindingAdapters {
    public static void loadClubBadge(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(R.drawable.ic_badge_generic_24dp_grey);
        }
        else {
            ImageLoader.load(url, imageView, R.drawable.ic_badge_generic_24dp_grey, 0);
        }
    }
}
