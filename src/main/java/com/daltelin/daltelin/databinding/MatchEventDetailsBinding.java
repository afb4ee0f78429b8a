/*
 * Abstract binding for the match event details header. It holds goal, own-goal and penalty images,
 * each paired with a Space, plus title, subtitle and time texts, a barrier, and a
 * GoalDiscussionHeaderViewModel set through setHeader. MatchEventDetailsBindingImpl maps these
 * views from an array of root views and fills the three texts from the header model.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalImageView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.OwnGoalImageView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyImageView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader.GoalDiscussionHeaderViewModel;

public abstract class MatchEventDetailsBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final GoalImageView goalImage;
    public final Space goalSpace;
    public final OwnGoalImageView ownGoalImage;
    public final Space ownGoalSpace;
    public final PenaltyImageView penaltyImage;
    public final Space penaltySpace;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView titleView;
    /**
     * Protected so the subclass reads the value last passed to setHeader when it binds.
     */
    protected GoalDiscussionHeaderViewModel header;

    /**
     * Stores the views exactly as the subclass located them; no tags or listeners are touched
     * here.
     */
    protected MatchEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, GoalImageView goalImage, Space goalSpace, OwnGoalImageView ownGoalImage, Space ownGoalSpace, PenaltyImageView penaltyImage, Space penaltySpace, TextView subtitleView, TextView timeView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.goalImage = goalImage;
        this.goalSpace = goalSpace;
        this.ownGoalImage = ownGoalImage;
        this.ownGoalSpace = ownGoalSpace;
        this.penaltyImage = penaltyImage;
        this.penaltySpace = penaltySpace;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
    /**
     * MatchEventDetailsBindingImpl stores the model, marks it dirty and schedules a rebind of the
     * three text views.
     */
    public abstract void setHeader(GoalDiscussionHeaderViewModel Header);
}
