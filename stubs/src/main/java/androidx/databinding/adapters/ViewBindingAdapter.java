/*
 * Stands in for androidx.databinding.adapters.ViewBindingAdapter of databinding-adapters, which no registry
 * serves.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The setters that the bindings call for a View's background and click listener.
 */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Sets the click listener, then whether the view is clickable (setting a listener alone makes it clickable).
     */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
