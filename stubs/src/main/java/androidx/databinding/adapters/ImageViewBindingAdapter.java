/*
 * Stands in for androidx.databinding.adapters.ImageViewBindingAdapter of databinding-adapters, which no
 * registry serves.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The setter that the bindings call for an ImageView's image.
 */
public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
