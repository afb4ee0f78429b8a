/*
 * Gives callers the call-to-action button once the row layout is inflated. It declares no bound
 * variables, so the concrete binding only has to map the button and pass it to this constructor.
 */
package com.daltelin.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.matchday.Resources2;

/**
 * Binding for the call-to-action row shown when nothing is followed. It exposes the button only;
 * its click is wired in code.
 */
public abstract class MatchDayFollowsCtaBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    protected MatchDayFollowsCtaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @NonNull
    public static MatchDayFollowsCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil; the four-argument overload is the
        // deprecated one, and it resolves the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchDayFollowsCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the call-to-action row layout and returns the binding created
        // for it, attached to root only when attachToRoot is true.
        return ViewDataBinding.<MatchDayFollowsCtaBinding>inflateInternal(inflater, Resources2.Layout.match_day_follows_cta_vh, root, attachToRoot, component);
    }
}
