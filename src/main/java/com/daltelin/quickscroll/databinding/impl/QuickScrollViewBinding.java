/*
 * Base binding that exposes six views of the quick scroll layout as public final fields: two
 * ConstraintLayout containers, plus an icon and a text for each of the top and bottom labels.
 * QuickScrollViewBindingImpl finds these views and passes them in.
 */
package com.daltelin.quickscroll.databinding.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class QuickScrollViewBinding extends ViewDataBinding {

    public final ConstraintLayout outerContainer;

    public final ImageView bottomLabelIcon;

    public final TextView bottomLabelText;

    public final ConstraintLayout innerContainer;

    public final ImageView topLabelIcon;

    public final TextView topLabelText;

    /**
     * Stores each view argument once in its field. Forwards component, root and localFieldCount
     * unchanged to ViewDataBinding.
     */
    protected QuickScrollViewBinding(Object component, View root, int localFieldCount, ConstraintLayout outerContainer, ImageView bottomLabelIcon, TextView bottomLabelText, ConstraintLayout innerContainer, ImageView topLabelIcon, TextView topLabelText) {
        super(component, root, localFieldCount);
        this.outerContainer = outerContainer;
        this.bottomLabelIcon = bottomLabelIcon;
        this.bottomLabelText = bottomLabelText;
        this.innerContainer = innerContainer;
        this.topLabelIcon = topLabelIcon;
        this.topLabelText = topLabelText;
    }
}
