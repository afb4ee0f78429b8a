/*
 * Holds an icon image and a label text found in the inflated views, with no bound state.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView labelText;

    /**
     * Both views come in already found; _localFieldCount goes to ViewDataBinding.
     */
    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

}
