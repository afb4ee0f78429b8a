/*
 * Declares the binding for the lineup subheader row, which carries one bound model and no exposed
 * views. It also provides static inflate helpers for lineup_contribution_subheader_vh.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.lineupContribution.LineupSubheaderViewModel;

public abstract class LineupContributionSubheaderBinding extends ViewDataBinding {
    @Bindable
    protected LineupSubheaderViewModel mContribution;

    /**
     * Takes no view fields; the bound text view stays private to the subclass.
     */
    protected LineupContributionSubheaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass, which raises a flag and requests a rebind.
     */
    public abstract void setContribution(@Nullable LineupSubheaderViewModel contribution);

    @NonNull
    public static LineupContributionSubheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent; the four-argument overload is deprecated
        // but lets a caller supply its own component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LineupContributionSubheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LineupContributionSubheaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lineup_contribution_subheader_vh, root, attachToRoot, component);
    }
}
