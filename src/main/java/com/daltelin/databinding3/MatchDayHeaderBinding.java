/*
 * Exposes the title and icon views of the header row and holds a HeaderViewState that a concrete
 * binding reads when it binds. Instances come from inflate, which inflates the header layout.
 * Callers then call setItem, and a subclass decides how the value is stored and how the rebind is
 * scheduled.
 */
package com.daltelin.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.match.list.view.matchday.list.outer.HeaderViewState;
import com.daltelin.matchday.Resources2;

/**
 * Abstract binding for a match day section header row. MatchdayItemBinding supplies setItem and
 * the view mapping.
 */
public abstract class MatchDayHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    /**
     * Set by the subclass's setItem; getItem returns it unchanged, and it is null until the first
     * call.
     */
    protected HeaderViewState item;

    protected MatchDayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
    }

    public abstract void setItem(@Nullable HeaderViewState Item);

    @Nullable
    public HeaderViewState getItem() {
        return item;
    }

    @NonNull
    public static MatchDayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so adapters resolve the same way as for other
        // bindings inflated without a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchDayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the header layout and returns the binding created for it,
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.<MatchDayHeaderBinding>inflateInternal(inflater, Resources2.Layout.match_day_matches_header_vh, root, attachToRoot, component);
    }
}
