/*
 * Holds a progress-state layout's empty and error texts plus the included loading indicator's
 * binding, all set once by a subclass.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressStateBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final TextView errorText;
    public final LoadingIndicatorBinding progressBarLayout;

    protected ProgressStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingIndicatorBinding progressBarLayout, TextView emptyText, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarLayout = progressBarLayout;
        // Registering the indicator as a child routes its rebind requests through this binding.
        setContainedBinding(this.progressBarLayout);
        this.emptyText = emptyText;
        this.errorText = errorText;
    }
}
