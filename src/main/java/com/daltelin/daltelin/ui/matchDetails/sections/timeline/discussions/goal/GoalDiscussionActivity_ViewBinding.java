/*
 * Wires GoalDiscussionActivity's @BindView fields and its @OnClick scorer handler to views found
 * under a source view, and clears them again in unbind. Each lookup uses ButterKnife's Utils
 * helpers, which throw when a required id is missing or has the wrong type and name the field in
 * the message. The scorer view is kept so unbind can remove its click listener.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.TextInputView;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.penalty.PenaltyImageView;

public class GoalDiscussionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, so a second unbind can be detected.
     */
    private GoalDiscussionActivity target;

    private View scorerView;

    public GoalDiscussionActivity_ViewBinding(final GoalDiscussionActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mGoalImageView = Utils.findRequiredViewAsType(source, R.id.goalImage, "field 'mGoalImageView'", GoalImageView.class);
        // One lookup serves both the mScorer field and the onHeaderScorerClick handler, so the
        // error message names both.
        view = Utils.findRequiredView(source, R.id.goal_discussion_scorer, "field 'mScorer' and method 'onHeaderScorerClick'");
        target.mScorer = Utils.castView(view, R.id.goal_discussion_scorer, "field 'mScorer'", TextView.class);
        scorerView = view;
        // ButterKnife's debouncing listener drops repeated clicks that come in quick succession
        // before calling the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHeaderScorerClick();
            }
        });
        target.mPenaltyImageView = Utils.findRequiredViewAsType(source, R.id.penaltyImage, "field 'mPenaltyImageView'", PenaltyImageView.class);
        target.mOwnGoalImageView = Utils.findRequiredViewAsType(source, R.id.ownGoalImage, "field 'mOwnGoalImageView'", OwnGoalImageView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.goal_discussion_rootLayout, "field 'mRootLayout'", LinearLayout.class);
        target.mBottomTextInputLayout = Utils.findRequiredViewAsType(source, R.id.bottom_text_input_layout, "field 'mBottomTextInputLayout'", LinearLayout.class);
        target.mTextInputView = Utils.findRequiredViewAsType(source, R.id.goal_discussion_textInputView, "field 'mTextInputView'", TextInputView.class);
        target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.contentManager, "field 'mContentManagerView'", ContentManagerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.goal_discussion_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mDetailsOne = Utils.findRequiredViewAsType(source, R.id.goal_discussion_first_line, "field 'mDetailsOne'", TextView.class);
        target.mDetailsTwo = Utils.findRequiredViewAsType(source, R.id.goal_discussion_second_line, "field 'mDetailsTwo'", TextView.class);
    }

    @Override
    public void unbind() {
        GoalDiscussionActivity target = this.target;
        // Calling unbind twice throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mGoalImageView = null;
        target.mScorer = null;
        target.mPenaltyImageView = null;
        target.mOwnGoalImageView = null;
        target.mRootLayout = null;
        target.mBottomTextInputLayout = null;
        target.mTextInputView = null;
        target.mContentManagerView = null;
        target.mRecyclerView = null;
        target.mDetailsOne = null;
        target.mDetailsTwo = null;

        // Removes the click listener so the view no longer refers back to the cleared activity.
        scorerView.setOnClickListener(null);
        scorerView = null;
    }
}
