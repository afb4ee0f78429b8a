/*
 * Holds the four views of a score item layout (a title, an icon, a value text and a subtitle) so
 * callers can set them directly. It has no bindable variables, and its constructor only stores the
 * views.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView valueText;
    public final TextView subtitleText;

    protected ScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconImage, TextView valueText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }
}
