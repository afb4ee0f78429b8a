/*
 * Abstract data binding for the goal_contribution_not_in_the_list_vh layout. Callers create it
 * through the static inflate methods, which hand the layout id to ViewDataBinding.inflateInternal,
 * and then pass a click handler through setContribution, which a concrete subclass implements.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionNotInTheListViewHolder;

/**
 * Base type for the "not in the list" row. Its only variable is the click handler of its label.
 */
public abstract class GoalContributionNotInListVhBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it.
     */
    protected GoalContributionNotInTheListViewHolder.ClickHandler contribution;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected GoalContributionNotInListVhBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setContribution(GoalContributionNotInTheListViewHolder.ClickHandler Contribution);
    public static GoalContributionNotInListVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoalContributionNotInListVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes that the binding created for this layout is a subclass of this type.
        return (GoalContributionNotInListVhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.goal_contribution_not_in_the_list_vh, root, attachToRoot, bindingComponent);
    }
}
