/*
 * Abstract binding for the team details screen: a drawer layout holding a header with badge and
 * title, tabs, a view pager, an error view and a notifications view. Two included layouts, the
 * toolbar and a loading indicator, are held as nested bindings and registered as children in the
 * constructor. The one bindable variable is the screen's view model, which the concrete class
 * reads for the title text and the badge image.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsView;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class TeamDetailsActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * Declared nullable; the subclass fills it from the view with id header.
     */
    @Nullable
    public final ConstraintLayout contentLayout;
    @Nullable
    public final LoadingIndicatorBinding progressBinding;
    /**
     * Set through setViewModel. A null value passes a null title and a null badge URL to the
     * views.
     */
    @Bindable
    protected TeamDetailsViewModel viewModel;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    public final AbstractToolbarBinding toolbarBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NotificationsView notificationsView;
    @NonNull
    public final ViewPager viewPager;

    protected TeamDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeImage, DrawerLayout drawerLayout, ConstraintLayout contentLayout, LoadingIndicatorBinding progressBinding, AbstractToolbarBinding toolbarBinding, TextView titleText, NotificationsView notificationsView, TabLayout tabLayout, ErrorView errorView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
        this.progressBinding = progressBinding;
        // Each nested binding is registered as a child right after its field is set.
        setContainedBinding(this.progressBinding);
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.titleText = titleText;
        this.notificationsView = notificationsView;
        this.tabLayout = tabLayout;
        this.errorView = errorView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable TeamDetailsViewModel viewModel);

}
