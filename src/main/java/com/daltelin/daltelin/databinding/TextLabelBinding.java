/*
 * Holds a typed reference to a single text view, kept by the constructor from the view a subclass
 * has located.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView mText;

    protected TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mText = mText;
    }
}
