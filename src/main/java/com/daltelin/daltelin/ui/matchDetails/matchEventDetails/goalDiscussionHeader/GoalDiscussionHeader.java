/*
 * A ConstraintLayout that inflates the goal header layout and then asks the Dagger component to
 * inject its presenter. Callers set the event id and call start, and both are forwarded to the
 * presenter. When the event loads, the presenter calls showEvent, which binds a view model, wires
 * the subtitle click and picks which goal icon to show. A scorer click goes back to the presenter,
 * which may call openPlayerDetails to launch the player screen.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.MatchEventDetailsBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;

public class GoalDiscussionHeader extends ConstraintLayout implements
        GoalDiscussionContract.GoalDiscussionView {

    private final Context context;
    private MatchEventDetailsBinding binding;
    /**
     * Package-visible so GoalDiscussionHeaderBinder can assign it during injection.
     */
    GoalDiscussionContract.GoalDiscussionPresenter presenter;

    public GoalDiscussionHeader(Context context) {
        this(context, null);
    }

    public GoalDiscussionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoalDiscussionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout to this view, so the binding's child views are children of
        // this ConstraintLayout.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.goal_discussion_header, this, true);
        // In the layout editor no component is built, so the presenter stays null there.
        if (!isInEditMode()) {
            DaggerGoalDiscussionHeaderComponent.builder()
                    .setAppComponent(DalteLinApplication.getInstance().appComponent)
                    .setModule(new GoalDiscussionModule(this, context)).build().inject(this);
        }
    }

    public void setEventId(int id) {
        presenter.setEventId(id);
    }

    public void start() {
        presenter.start();
    }

    @Override
    public void showEvent(GoalDiscussionHeaderUim event) {
        binding.setHeader(new GoalDiscussionHeaderViewModel(context, event));
        // Registered each time an event is shown; the click is forwarded to the presenter, which
        // decides whether there is a scorer to open.
        binding.subtitleView.setOnClickListener(this::onClick);
        updateVisibility(event.isOwnGoal(), event.isPenalty(), event.getMatchId());
    }

    private void onClick(View v) {
        presenter.onScorerClicked();
    }

    @Override
    public void openPlayerDetails(int playerId) {
        context.startActivity(PlayerDetailsActivity.createIntent(context, playerId));
    }

    /**
     * Exactly one icon is visible for a single flag: a plain goal with both flags false shows only
     * goalImage, and a penalty shows only penaltyImage. If both flags are true, the penalty and
     * own-goal icons both show and goalImage is hidden.
     */
    private void updateVisibility(boolean isOwnGoal, boolean isPenalty, int matchId) {
        binding.penaltyImage.setVisibility(isPenalty ? VISIBLE : GONE);
        binding.ownGoalImage.setVisibility(isOwnGoal ? VISIBLE : GONE);
        binding.goalImage.setVisibility(isOwnGoal || isPenalty ? GONE : VISIBLE);
        // Only the own-goal icon receives the match id, and only when it is shown.
        if (isOwnGoal) {
            binding.ownGoalImage.setUpImageView(matchId);
        }
    }

}
