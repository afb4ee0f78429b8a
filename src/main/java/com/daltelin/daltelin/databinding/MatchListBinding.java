/*
 * Declares typed fields for the match list screen. The screen combines three constraint sections,
 * a list, progress, empty and error states, header texts and images, and two included layouts. The
 * included toolbar and divider come in as their own binding objects rather than as views, and
 * setContainedBinding links each of them to this binding as its container.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public abstract class MatchListBinding extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout topLayout;
    public final ImageView logoImage;
    /**
     * A ConstraintLayout Group can change the visibility of every view it references in one call.
     */
    public final Group contentGroup;
    public final ImageView arrowImage;
    public final ImageView iconImage;
    public final View divider;
    public final View overlay;
    public final EmptyView emptyView;
    public final ErrorView errorView;
    public final TextView footerText;
    public final AbstractToolbarBinding toolbar;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Binding of an included layout, held as DividerBinding rather than as a plain view.
     */
    public final DividerBinding includedLayout;

    protected MatchListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, ConstraintLayout middleLayout, ConstraintLayout topLayout, ImageView logoImage, Group contentGroup, ImageView arrowImage, ImageView iconImage, View divider, View overlay, EmptyView emptyView, ErrorView errorView, TextView footerText, AbstractToolbarBinding toolbar, ProgressBar progressBar, RecyclerView recyclerView, TextView subtitleText, TextView titleText, DividerBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.middleLayout = middleLayout;
        this.topLayout = topLayout;
        this.logoImage = logoImage;
        this.contentGroup = contentGroup;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.divider = divider;
        this.overlay = overlay;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.footerText = footerText;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one as its container, so it must come after the field
        // is assigned.
        setContainedBinding(this.toolbar);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.includedLayout = includedLayout;
        // Makes the same link for the included divider layout, again right after its field is
        // stored.
        setContainedBinding(this.includedLayout);
    }
}
