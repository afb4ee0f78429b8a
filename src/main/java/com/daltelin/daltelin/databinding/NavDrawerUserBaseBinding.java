/*
 * Exposes the views of a navigation drawer user entry, an icon, avatar, name, subtitle, badge,
 * divider and a Space, and declares the setter through which a NavDrawerHeaderViewModel is
 * supplied. A subclass passes the resolved views to the constructor and implements setViewModel to
 * store the model in mViewModel and schedule a rebind.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.daltelin.daltelin.ui.mainActivity.navDrawer.NavDrawerHeaderViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavDrawerUserBaseBinding extends ViewDataBinding {
    @NonNull
    public final Space space;
    @NonNull
    public final TextView name;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ImageView icon;
    /**
     * Written by setViewModel and read once per pass in executeBindings; null is accepted.
     */
    protected NavDrawerHeaderViewModel mViewModel;
    protected NavDrawerUserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Space space
        , TextView name
        , CircleImageView avatar
        , View divider
        , TextView subtitle
        , ImageView badge
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.space = space;
        this.name = name;
        this.avatar = avatar;
        this.divider = divider;
        this.subtitle = subtitle;
        this.badge = badge;
        this.icon = icon;
    }
    public abstract void setViewModel(@Nullable NavDrawerHeaderViewModel viewModel);
}
