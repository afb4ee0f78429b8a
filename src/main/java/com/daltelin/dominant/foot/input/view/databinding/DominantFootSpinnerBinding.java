/*
 * Base type for the spinner row binding: it holds the row's title TextView and the
 * DominantFootUIMDecorator whose text the subclass shows in it.
 */
package com.daltelin.dominant.foot.input.view.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.dominant.foot.input.view.DominantFootUIMDecorator;

public abstract class DominantFootSpinnerBinding extends ViewDataBinding {
    public final TextView titleView;
    /**
     * Set only through setViewModel, which the subclass implements.
     */
    protected DominantFootUIMDecorator viewModel;

    protected DominantFootSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(DominantFootUIMDecorator viewModel);
}
