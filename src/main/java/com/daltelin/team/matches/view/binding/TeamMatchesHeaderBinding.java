/*
 * Declares the typed binding for the matches header row. It holds the current header view model
 * and offers inflate helpers that build the layout team_matches_header_vh and cast the result to
 * this type. Subclasses implement setItem, which stores the model and schedules a rebind.
 */
package com.daltelin.team.matches.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.team.matches.view.R;
import com.daltelin.team.matches.view.item.TeamMatchesHeaderViewModel;

public abstract class TeamMatchesHeaderBinding extends ViewDataBinding {

    /**
     * Model last passed to setItem and returned by getItem; it is null before the first call.
     */
    @Bindable
    protected TeamMatchesHeaderViewModel item;

    protected TeamMatchesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable TeamMatchesHeaderViewModel item);

    public TeamMatchesHeaderViewModel getItem() {
        return item;
    }

    @NonNull
    public static TeamMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while team_matches_header_vh is bound to this class; another layout
        // would fail here with ClassCastException.
        return (TeamMatchesHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.team_matches_header_vh, root, attachToRoot, bindingComponent);
    }

}
