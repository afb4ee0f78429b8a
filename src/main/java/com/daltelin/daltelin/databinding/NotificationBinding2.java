/*
 * Holds final references to the views of a notification row: a check box, a frame, an icon image
 * and two NotificationRowView rows. It declares no bound variables and no setters. Its constructor
 * only passes the binding component, root and local field count to ViewDataBinding and stores the
 * five views it is given.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.customViews.notifications.NotificationRowView;

public abstract class NotificationBinding2 extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final NotificationRowView firstRow;
    @NonNull
    public final NotificationRowView secondRow;

    protected NotificationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, FrameLayout frame, ImageView iconImage, NotificationRowView firstRow,
        NotificationRowView secondRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.frame = frame;
        this.iconImage = iconImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
    }
}
