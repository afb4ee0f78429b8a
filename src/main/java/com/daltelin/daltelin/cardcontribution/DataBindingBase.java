/*
 * Adds no state; it only passes the binding component, root view and observed-field count on to
 * ViewDataBinding.
 */
package com.daltelin.daltelin.cardcontribution;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
