/*
 * Gives typed access to a list section header made of a single title TextView. Both inflate
 * overloads end in inflateInternal with the generic_list_header layout; the short one passes the
 * default binding component.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

/**
 * A list's section header: a single title.
 */
public abstract class GenericListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    /**
     * The title view is the only field and is set once here.
     */
    protected GenericListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static GenericListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component, which may be null, in place of the default.
     */
    @NonNull
    @Deprecated
    public static GenericListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GenericListHeaderBinding>inflateInternal(inflater, R.layout.generic_list_header, root, attachToRoot, component);
    }
}
