/*
 * Declares the notification header binding. It exposes the header row frame, its icon and check
 * box, and one NotificationRowView each for the home and away team.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.customViews.notifications.NotificationRowView;

public abstract class NotificationHeaderBinding extends ViewDataBinding {
    @NonNull
    public final NotificationRowView awayTeamRow;
    @NonNull
    public final CheckBox headerCheckBox;
    @NonNull
    public final FrameLayout headerRow;
    @NonNull
    public final NotificationRowView homeTeamRow;
    @NonNull
    public final ImageView icon;

    /**
     * Arguments start with the away row. The subclass passes its mapped slots in this order, and
     * the two NotificationRowView parameters would not fail a cast if swapped.
     */
    protected NotificationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        NotificationRowView awayTeamRow, CheckBox headerCheckBox,
                                        FrameLayout headerRow, NotificationRowView homeTeamRow, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayTeamRow = awayTeamRow;
        this.headerCheckBox = headerCheckBox;
        this.headerRow = headerRow;
        this.homeTeamRow = homeTeamRow;
        this.icon = icon;
    }

}
