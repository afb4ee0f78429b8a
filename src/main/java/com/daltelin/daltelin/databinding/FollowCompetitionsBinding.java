/*
 * Declares the views of a competitions section row, a header with an icon above a RecyclerView,
 * and inflates it from follow_competitions_vh.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;

public abstract class FollowCompetitionsBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ConstraintLayout header;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    /**
     * Subclasses must pass the icon, header, list and root in this order.
     */
    protected FollowCompetitionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ConstraintLayout header, RecyclerView recyclerView, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.header = header;
        this.recyclerView = recyclerView;
        this.root = root;
    }

    /**
     * A convenience overload that supplies the default binding component to the deprecated form
     * below.
     */
    public static FollowCompetitionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowCompetitionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the binding the library creates for follow_competitions_vh, which must be of this
        // type.
        return (FollowCompetitionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.follow_competitions_vh, root, attachToRoot, component);
    }
}
