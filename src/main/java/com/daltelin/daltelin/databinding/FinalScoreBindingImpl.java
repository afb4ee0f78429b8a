/*
 * Fills FinalScoreBinding from a 15-slot layout map and binds a FinalScoreContributionViewModel to
 * the team names and to the visibility of the home and away score cards. setScoreContribution
 * stores the model, sets dirty bit 4 and requests a rebind. invalidateAll sets bit 8 and also
 * invalidates the toolbar and loading-indicator includes. executeBindings takes and clears the
 * flags under the lock, reads the model's four values when bit 4 or 8 is set, applies them, then
 * binds both includes.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionViewModel;
import com.daltelin.daltelin.ui.finalScoreContribution.ScoreCardView;
import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.shawnlin.numberpicker.NumberPicker;

public class FinalScoreBindingImpl extends FinalScoreBinding {
    /**
     * Slot 0 is the root, the includes take 5 and 6, and the id-mapped views take 7 to 14, for 15
     * slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    static {
        // The toolbar goes to slot 5 and the loading indicator to slot 6, matching the casts to
        // ToolbarBinding and LoadingIndicatorBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar", "progress_bar"}, new int[]{5, 6}, new int[]{R.layout.toolbar, R.layout.progress_bar});
        sViewsWithIds.put(R.id.error_view, 7);
        sViewsWithIds.put(R.id.normal_time_score_card_view, 8);
        sViewsWithIds.put(R.id.teams_cardView, 9);
        sViewsWithIds.put(R.id.team_names_wrapper, 10);
        // This divider id fills the dividerTop parameter.
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.home_team_goals_picker, 12);
        sViewsWithIds.put(R.id.divider_bottom, 13);
        sViewsWithIds.put(R.id.away_team_goals_picker, 14);
    }

    public FinalScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FinalScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 have no id entries. They hold the views the bindings write to (home card,
        // away card, home name and away name), so their tags are cleared below.
        super(bindingComponent, root, 2, (NumberPicker) bindings[14], (TextView) bindings[4], (View) bindings[11], (View) bindings[13], (ErrorView) bindings[7], (ScoreCardView) bindings[1], (NumberPicker) bindings[12], (TextView) bindings[3], (LoadingIndicatorBinding) bindings[6], (ToolbarBinding) bindings[5], (ScoreCardView) bindings[8], (ScoreCardView) bindings[2], (ConstraintLayout) bindings[10], (OptRoundCardView) bindings[9]);
        this.awayTeamName.setTag(null);
        this.homeTeamCard.setTag(null);
        this.homeTeamName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.awayTeamCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation uses bit 8, which lies outside the model's bit 4; both pass the
            // mask of 12 in executeBindings.
            this.dirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        this.progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setScoreContribution(FinalScoreContributionViewModel ScoreContribution) {
        this.scoreContribution = ScoreContribution;
        synchronized (this) {
            // Bit 4 marks the model as changed. It is OR-ed in so that a pending full invalidation
            // is kept.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        FinalScoreContributionViewModel scoreContribution;
        int homeTeamName_Visibility = 0;
        String scoreContributionHomeTeamNameDisplay = null;
        String scoreContributionAwayTeamNameDisplay = null;
        int awayTeamCard_Visibility = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        scoreContribution = this.scoreContribution;
        // 12 is 4 plus 8. After construction the flags are 8, and 8 & 12 is 8, so the views bind
        // at once with defaults. After setScoreContribution starting from 0 the flags are 4, and 4
        // & 12 is 4.
        if ((dirtyFlags & 12) != 0) {
            // With no model, visibility stays 0, which is View.VISIBLE, and both names stay null.
            if (scoreContribution != null) {
                homeTeamName_Visibility = scoreContribution.getHomeVisibility();
            }
            if (scoreContribution != null) {
                scoreContributionHomeTeamNameDisplay = scoreContribution.getHomeTeamNameDisplay();
            }
            if (scoreContribution != null) {
                scoreContributionAwayTeamNameDisplay = scoreContribution.getAwayTeamNameDisplay();
            }
            if (scoreContribution != null) {
                awayTeamCard_Visibility = scoreContribution.getAwayVisibility();
            }
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.awayTeamName, scoreContributionAwayTeamNameDisplay);
            // This local controls the home score card, not the name text.
            this.homeTeamCard.setVisibility(homeTeamName_Visibility);
            TextViewBindingAdapter.setText(this.homeTeamName, scoreContributionHomeTeamNameDisplay);
            this.awayTeamCard.setVisibility(awayTeamCard_Visibility);
        }
        // The includes are bound after this binding's own views.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.progressBar);
    }
}
