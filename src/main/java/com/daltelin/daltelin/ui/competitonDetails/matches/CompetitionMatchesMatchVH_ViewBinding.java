/*
 * Binds the match row's views into the holder's fields and attaches a click handler on the root
 * layout that calls the holder's onClick. The root view is kept so unbind can remove that listener
 * as well as nulling every field; a second unbind throws.
 */
package com.daltelin.daltelin.ui.competitonDetails.matches;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class CompetitionMatchesMatchVH_ViewBinding implements Unbinder {
    private CompetitionMatchesMatchVH target;

    /**
     * Kept only so unbind can remove the click listener from the root layout.
     */
    private View rootLayoutView;

    public CompetitionMatchesMatchVH_ViewBinding(final CompetitionMatchesMatchVH target, View source) {
        this.target = target;

        View view;
        target.mDivider = Utils.findRequiredView(source, R.id.competition_matches_match_vh_divider, "field 'mDivider'");
        target.mTopRightLabel = Utils.findRequiredViewAsType(source, R.id.competition_matches_match_vh_label, "field 'mTopRightLabel'", TextView.class);
        // Found once as a plain view so the same reference serves both the typed field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.competition_matches_math_rootLayout, "field 'mRootLayout' and method 'onClick'");
        target.mRootLayout = Utils.castView(view, R.id.competition_matches_math_rootLayout, "field 'mRootLayout'", FrameLayout.class);
        rootLayoutView = view;
        // ButterKnife's debouncing listener forwards each click it accepts to the holder's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.mCentralLabel = Utils.findRequiredViewAsType(source, R.id.competition_matches_match_vh_central_label, "field 'mCentralLabel'", TextView.class);
        target.mHomeTeamName = Utils.findRequiredViewAsType(source, R.id.competition_matches_match_vh_team_name_home, "field 'mHomeTeamName'", TextView.class);
        target.mAwayTeamName = Utils.findRequiredViewAsType(source, R.id.competition_matches_match_vh_team_name_away, "field 'mAwayTeamName'", TextView.class);
        target.mAggregateScore = Utils.findRequiredViewAsType(source, R.id.competition_matches_match_vh_aggregate_score, "field 'mAggregateScore'", TextView.class);
        target.mPenaltyShootOutScore = Utils.findRequiredViewAsType(source, R.id.competition_matches_match_vh_penalty_shootout_score, "field 'mPenaltyShootOutScore'", TextView.class);
    }

    @Override
    public void unbind() {
        CompetitionMatchesMatchVH target = this.target;
        // The target is cleared first, so a repeated unbind fails here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDivider = null;
        target.mTopRightLabel = null;
        target.mRootLayout = null;
        target.mCentralLabel = null;
        target.mHomeTeamName = null;
        target.mAwayTeamName = null;
        target.mAggregateScore = null;
        target.mPenaltyShootOutScore = null;

        // Removing the listener drops the view's reference to this binding and, through it, to the
        // holder.
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
