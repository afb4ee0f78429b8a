package com.daltelin.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.matchday.Resources2;

/**
 * Binding for the row shown when followed teams and competitions have no match on the day. It
 * has no variables and no views of its own.
 */
public abstract class MatchDayEmptyFollowsBinding extends ViewDataBinding {

    protected MatchDayEmptyFollowsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MatchDayEmptyFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchDayEmptyFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchDayEmptyFollowsBinding>inflateInternal(inflater, Resources2.Layout.match_day_empty_follows_vh, root, attachToRoot, component);
    }
}
