/*
 * Exposes the single progress bar of a spinner layout; the constructor stores it after passing the
 * binding component, root and field count to ViewDataBinding.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    protected SpinnerBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
