/*
 * Abstract binding for the card_contribution_subheader_vh layout that holds one
 * CardContributionSubheaderText variable; callers inflate it through the static inflate methods
 * and pass the text model in through setViewModel, whose body a concrete subclass supplies.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.cardContribution.CardContributionSubheaderText;

public abstract class CardContributionSubheaderBinding extends ViewDataBinding {

    // variables
    protected CardContributionSubheaderText viewModel;

    protected CardContributionSubheaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CardContributionSubheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component, so callers that have none
        // need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardContributionSubheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for R.layout.card_contribution_subheader_vh
        // is this type or a subclass; otherwise it throws ClassCastException.
        return (CardContributionSubheaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_contribution_subheader_vh, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable CardContributionSubheaderText viewModel);
}
