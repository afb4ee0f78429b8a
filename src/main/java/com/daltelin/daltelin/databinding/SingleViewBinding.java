/*
 * Wraps a layout that has one referenced view, a spacer, kept as a final field set by the
 * constructor.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final View spacer;

    protected SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
    }
}
