/*
 * Base type for the debug menu layout's binding: it holds six of the layout's views as final
 * fields and the current DebugMenuUIM model, and the subclass decides when the model's values
 * reach the views.
 */
package com.daltelin.debug.menu.view.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.daltelin.debug.menu.view.DebugMenuUIM;

public abstract class DebugMenuBinding extends ViewDataBinding {
    public final TextView deviceIdView;
    public final TextView flagsShowcaseView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final Toolbar toolbar;
    public final TextView tokenLabelView;
    protected DebugMenuUIM viewModel;

    /**
     * Arguments are positional and ordered differently from the fields, so a subclass must pass
     * the device-id, primary, flags, token, secondary and toolbar views in exactly this order.
     */
    protected DebugMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceIdView, TextView primaryText, TextView flagsShowcaseView, TextView tokenLabelView, TextView secondaryText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceIdView = deviceIdView;
        this.flagsShowcaseView = flagsShowcaseView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.toolbar = toolbar;
        this.tokenLabelView = tokenLabelView;
    }

    public abstract void setViewModel(DebugMenuUIM viewModel);
}
