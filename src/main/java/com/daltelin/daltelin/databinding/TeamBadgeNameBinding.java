/*
 * Exposes the root ConstraintLayout, badge ImageView and name TextView of a team badge-and-name
 * layout as final fields, set once by a subclass constructor. It declares no variables, so nothing
 * in this class writes to the image or text.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TeamBadgeNameBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView nameText;

    protected TeamBadgeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView badgeImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
    }
}
