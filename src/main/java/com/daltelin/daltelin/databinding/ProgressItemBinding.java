/*
 * Abstract binding with no variables that gives typed access to an item's icon, progress bar,
 * title and subtitle views, each stored once from the constructor.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

    /**
     * Subtitle comes before title here, so a subclass must pass them in that order.
     */
    protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ProgressBar progressBar
        , TextView subtitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public final ImageView icon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
}
