/*
 * Holds the views of a competition details screen, each found in the inflated layout and cast
 * before it reaches the constructor. These are the drawer, toolbar, header image with title and
 * subtitle, season picker, tabs with a view pager, and the progress, error and notification views.
 * It also holds the CompetitionDetailsState they are filled from. The subclass in this package
 * implements setState: it stores the state and schedules a rebind that refreshes the header image
 * and the two texts.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsState;

public abstract class CompetitionDetailsBinding extends ViewDataBinding {

    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    public final com.daltelin.daltelin.ui.customViews.errorView.ErrorView errorView;

    public final ImageView headerImage;

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final TextView titleText;

    public final com.daltelin.daltelin.ui.customViews.notifications.NotificationsView notificationsView;

    public final ProgressBar progressBar;

    public final com.daltelin.season.picker.view.SeasonPickerView seasonPicker;

    public final TextView subtitleText;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Last value given to setState, read once per binding pass; it may be null, and then the
     * header texts and image URL are bound as null.
     */
    protected CompetitionDetailsState mState;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it;
     * the subclass in this package passes 0, so no observable fields are watched.
     */
    protected CompetitionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout drawerLayout, com.daltelin.daltelin.ui.customViews.errorView.ErrorView errorView, ImageView headerImage, androidx.constraintlayout.widget.ConstraintLayout headerLayout, TextView titleText, com.daltelin.daltelin.ui.customViews.notifications.NotificationsView notificationsView, ProgressBar progressBar, com.daltelin.season.picker.view.SeasonPickerView seasonPicker, TextView subtitleText, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.errorView = errorView;
        this.headerImage = headerImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.notificationsView = notificationsView;
        this.progressBar = progressBar;
        this.seasonPicker = seasonPicker;
        this.subtitleText = subtitleText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Implementations only store the state and request a rebind; the views change later, when
     * executeBindings runs, not inside this call.
     */
    public abstract void setState(CompetitionDetailsState state);

}
