/*
 * Abstract binding for the goal contribution subheader row, holding one
 * GoalContributionSubheaderText that a subclass displays. Both inflate methods build
 * R.layout.goal_contribution_subheader_vh through the data binding library, and the shorter one
 * supplies DataBindingUtil's default component.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionSubheaderText;

public abstract class GoalContributionSubheaderBinding extends ViewDataBinding {
    protected GoalContributionSubheaderText subheader;

    /**
     * No view fields are exposed, so the constructor only passes the library's arguments up.
     */
    protected GoalContributionSubheaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSubheader(GoalContributionSubheaderText Subheader);
    public static GoalContributionSubheaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoalContributionSubheaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the library creating the binding class registered for this layout id.
        return (GoalContributionSubheaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.goal_contribution_subheader_vh, root, attachToRoot, bindingComponent);
    }
}
