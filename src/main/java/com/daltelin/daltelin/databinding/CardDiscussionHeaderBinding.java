/*
 * Holds typed references to the views of a card discussion header (two text views, a card image
 * and a spacer) together with the view model that feeds them. The constructor first lets
 * ViewDataBinding record the binding component, root and observed-field count, then assigns each
 * final field once.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardImageView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader.CardDiscussionHeaderViewModel;

/**
 * Subclasses supply the view lookup and must implement setViewModel; the protected viewModel field
 * is where the bindable model is kept.
 */
public abstract class CardDiscussionHeaderBinding extends ViewDataBinding {
    // bindables
    @Bindable
    protected CardDiscussionHeaderViewModel viewModel;
    // fields
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final CardImageView cardImage;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final Space spacer;

    protected CardDiscussionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView primaryText,
                                          CardImageView cardImage,
                                          TextView secondaryText,
                                          Space spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.cardImage = cardImage;
        this.secondaryText = secondaryText;
        this.spacer = spacer;
    }

    /**
     * Takes a nullable model, so an implementation has to cope with the model being cleared.
     */
    public abstract void setViewModel(@Nullable CardDiscussionHeaderViewModel viewModel);
}
