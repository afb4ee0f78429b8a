/*
 * Keeps final references to five views of a result icons layout: left and right bar views and
 * left, center and right icons, which a subclass constructor passes in once the views have been
 * found.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ResultIconsBinding extends ViewDataBinding {

    public final View leftBar;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final View rightBar;
    public final ImageView centerIcon;

    protected ResultIconsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View leftBar
        , ImageView leftIcon
        , ImageView rightIcon
        , View rightBar
        , ImageView centerIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBar = leftBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rightBar = rightBar;
        this.centerIcon = centerIcon;
    }
}
