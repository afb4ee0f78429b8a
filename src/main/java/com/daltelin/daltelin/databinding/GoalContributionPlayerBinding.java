/*
 * Abstract binding for the goal contribution player row. It exposes the row's three badge texts,
 * its title and subtitle texts, a barrier and the root ConstraintLayout, and keeps a view state
 * and a click handler for a subclass to apply. inflate builds the tree from
 * R.layout.goal_contribution_player_vh and returns it typed as this class.
 * GoalContributionPlayerBindingImpl fills the view fields from its mapped views and turns the
 * state and handler into visibilities, text and a click listener on the root.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionPlayerViewHolder;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionPlayerViewState;

public abstract class GoalContributionPlayerBinding extends ViewDataBinding {
    public final TextView badge;
    public final Barrier barrier;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView secondaryBadge;
    public final TextView extraBadge;
    public final ConstraintLayout rootLayout;
    /**
     * Protected so the subclass's executeBindings can read the value last passed to setPlayer.
     */
    protected GoalContributionPlayerViewState player;
    protected GoalContributionPlayerViewHolder.ClickHandler playerHandler;

    /**
     * The views arrive already located by the subclass and this constructor only stores them, so
     * the argument order must match the subclass's call.
     */
    protected GoalContributionPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView badge, Barrier barrier, TextView subtitleView, TextView titleView, TextView secondaryBadge, TextView extraBadge, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.barrier = barrier;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.secondaryBadge = secondaryBadge;
        this.extraBadge = extraBadge;
        this.rootLayout = rootLayout;
    }
    public abstract void setPlayer(GoalContributionPlayerViewState Player);
    public abstract void setPlayerHandler(GoalContributionPlayerViewHolder.ClickHandler PlayerHandler);
    public static GoalContributionPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoalContributionPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (GoalContributionPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.goal_contribution_player_vh, root, attachToRoot, bindingComponent);
    }
}
