/*
 * Exposes the views of the countdown card (the countdown widget, an icon, a title and a subtitle)
 * as final fields set once in the constructor; it holds no bindable data.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.customViews.countdown.CountDownView;

public abstract class CountDownViewBinding extends ViewDataBinding {
    public final CountDownView countDown;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Each argument is stored as given, with no null check.
     */
    protected CountDownViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownView countDown, ImageView iconImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDown = countDown;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
