/*
 * Exposes the single progress bar of a loading indicator layout; the concrete binding maps it as
 * the root view.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    protected LoadingIndicatorBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
