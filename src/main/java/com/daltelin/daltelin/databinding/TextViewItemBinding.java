/*
 * Holds typed references to an item's divider view and text view, which a subclass locates and
 * passes in. There are no variables or inflate helpers.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View mDivider;
    @NonNull
    public final android.widget.TextView mText;

    protected TextViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View mDivider
        , android.widget.TextView mText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDivider = mDivider;
        this.mText = mText;
    }
}
