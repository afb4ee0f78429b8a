/*
 * Floating button over the match tabs plus two bottom sheets, one for timeline choices and one for
 * the two teams, with a scrim behind them. init injects the presenter, hands it the match id and
 * wires up the sheets and clicks, so it has to come before any other call that uses presenter or
 * the sheet behaviours. The presenter drives the button and sheets through the View methods. Sheet
 * choices come back through the two listener interfaces and are forwarded to it. Contribution
 * screens are then started by class name.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ContributionsBottomSheetBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet.ContributionsSheetView;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.TeamsSheetContract;
import com.daltelin.daltelin.ui.matchDetails.contributions.morphingFab.NewMatchCommentActivity;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.daltelin.util.BuildVersions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

/**
 * The contributions button over the match tabs, with the sheet of timeline contributions and the
 * sheet of the two teams. The presenter decides when the button shows and what it opens.
 */
public class ContributionsView extends FrameLayout implements ContributionsContract.View,
        ContributionsSheetView.Listener, TeamsSheetContract.View2.Listener {

    /**
     * Filled by the component in init.
     */
    ContributionsContract.Presenter presenter;

    private ContributionsBottomSheetBinding binding;
    private BottomSheetBehavior<ContributionsSheetView> contributionsSheetBehavior;
    /**
     * Wildcard type because only this sheet's state is read and set, never its view class.
     */
    private BottomSheetBehavior<?> teamsSheetBehavior;

    private ContributionsFragment.Listeners.EmptyFragmentListener contributionListener;
    private ContributionsFragment.Listeners.DrawerListener sheetListener;

    /**
     * buttonAvailable mirrors the presenter's last showButton or hideButton, and drawerOpen
     * mirrors the host's drawer; show() needs the first true and the second false.
     */
    private boolean buttonAvailable = false;
    private boolean drawerOpen = false;

    public ContributionsView(@NonNull final Context context) {
        this(context, null);
    }

    public ContributionsView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContributionsView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates and attaches the layout at once, so binding is ready before init looks up the
        // sheets.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.contributions_view, this, true);
    }

    /**
     * Must run before the host's ON_START, which starts observing the match. The host's context
     * must be a LifecycleOwner.
     */
    public void init(final int matchId, final ContributionsFragment.Listeners.EmptyFragmentListener contributionListener,
                     final ContributionsFragment.Listeners.DrawerListener sheetListener) {
        this.contributionListener = contributionListener;
        this.sheetListener = sheetListener;

        DaggerContributionsComponent.builder()
                .appComponent(DalteLinApplication.getInstance().appComponent)
                .contributionsModule(new ContributionsModule(getContext(), this))
                .build()
                .inject(this);
        // Set right after injection so the presenter has the id by the host's ON_START.
        presenter.setMatchId(matchId);

        contributionsSheetBehavior = BottomSheetBehavior.from(binding.contributionsSheet);
        teamsSheetBehavior = BottomSheetBehavior.from(binding.teamsSheet);
        // Both sheets start hidden, which isExpanded reads as closed, and the scrim is only shown
        // later by SheetCallback.
        collapseSheets();
        contributionsSheetBehavior.addBottomSheetCallback(new SheetCallback());
        teamsSheetBehavior.addBottomSheetCallback(new SheetCallback());

        // Both sheets get the same match id and report back to this view through its listener
        // methods.
        binding.contributionsSheet.show(matchId, this);
        binding.teamsSheet.setListener(matchId, this);

        binding.fab.setOnClickListener(this::onButtonClicked);
        binding.scrim.setOnClickListener(this::onScrimClicked);
    }

    private void onButtonClicked(final View view) {
        presenter.onButtonClicked();
    }

    private void onScrimClicked(final View view) {
        collapse();
    }

    /**
     * tab is this view's own tab code: 0 info, 1 timeline, 2 comments, 3 lineups.
     */
    public void setCurrentTab(final int tab) {
        presenter.onTabChanged(tab);
    }

    /**
     * Shows the button again after the list under it scrolled up, where the tab takes
     * contributions.
     */
    public void show() {
        // For example, with the button available but the drawer open, nothing happens here;
        // onDrawerClosed clears the flag and calls show again.
        if (buttonAvailable && !drawerOpen && !isExpanded()) {
            binding.fab.show();
        }
    }

    public void hide() {
        binding.fab.hide();
    }

    public void onDrawerOpened() {
        drawerOpen = true;
        binding.fab.hide();
    }

    public void onDrawerClosed() {
        drawerOpen = false;
        show();
    }

    public boolean isExpanded() {
        // Before init there is no behaviour and the answer is false; after it, any state other
        // than hidden on either sheet counts, so a collapsed or settling sheet also counts as
        // expanded.
        return contributionsSheetBehavior != null
                && (contributionsSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN
                || teamsSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN);
    }

    public void collapse() {
        collapseSheets();
    }

    @Override
    public void showMessage(final int messageStringId) {
        Snackbar.make(binding.coordinatorLayout, messageStringId, Snackbar.LENGTH_LONG).show();
    }

    //-- ContributionsContract.View

    @Override
    public void showButton() {
        buttonAvailable = true;
        // show() still applies the drawer and sheet checks, so the button can stay hidden while
        // available.
        show();
    }

    @Override
    public void hideButton() {
        buttonAvailable = false;
        // Clearing the flag makes later show() calls from scrolling or the drawer do nothing.
        binding.fab.hide();
    }

    @Override
    public void showContributionsSheet() {
        // The other sheet is hidden first, so after this call at most one sheet is open.
        teamsSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        contributionsSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void showTeamsSheet() {
        contributionsSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        teamsSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void collapseSheets() {
        contributionsSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        teamsSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void openGoalContribution(final int matchId, final int teamId) {
        startContribution("com.daltelin.daltelin.ui.goalContribution.GoalContributionActivity", "matchId", matchId, teamId);
    }

    /**
     * The card screen reads its match id as "matchID".
     */
    @Override
    public void openCardContribution(final int matchId, final int teamId) {
        startContribution("com.daltelin.daltelin.ui.cardContribution.CardContributionActivity", "matchID", matchId, teamId);
    }

    @Override
    public void openPenaltyContribution(final int matchId, final int teamId) {
        startContribution("com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionActivity", "matchId", matchId, teamId);
    }

    @Override
    public void openSubstitutionContribution(final int matchId, final int teamId) {
        startContribution("com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionActivity", "matchId", matchId, teamId);
    }

    @Override
    public void openLineupContribution(final int matchId, final int teamId) {
        startContribution("com.daltelin.daltelin.ui.lineupContribution.LineupContributionActivity", "matchId", matchId, teamId);
    }

    @Override
    public void openFinalScoreContribution(final int matchId) {
        // Built directly rather than through startContribution because the final score screen
        // takes no team id.
        getContext().startActivity(new Intent().setClassName(getContext(),
                "com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity")
                .putExtra("matchId", matchId));
    }

    /**
     * The contribution screens are named by class here, with the extras their own intent factories
     * put.
     */
    private void startContribution(final String screen, final String matchIdKey, final int matchId, final int teamId) {
        // Passes the team under teamId for every team-based screen; only the match id key varies,
        // and it is matchId except for cards.
        getContext().startActivity(new Intent().setClassName(getContext(), screen)
                .putExtra(matchIdKey, matchId)
                .putExtra("teamId", teamId));
    }

    /**
     * Where transitions are supported the comment dialog grows out of the button.
     */
    @Override
    public void openNewComment(final int matchId) {
        final Intent intent = NewMatchCommentActivity.newIntent(getContext(), matchId);
        // The shared-element animation needs an Activity, so a non-Activity context or an older
        // platform gets the plain start.
        if (BuildVersions.INSTANCE.getSupportsLollipop() && getContext() instanceof Activity) {
            final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    (Activity) getContext(), binding.fab, getContext().getString(R.string.transition_dialog));
            // The fab is the shared element, under the transition_dialog name that the dialog side
            // has to use as well.
            getContext().startActivity(intent, options.toBundle());
        } else {
            getContext().startActivity(intent);
        }
    }

    @Override
    public void openOnboarding() {
        OnboardingActivity.start(getContext());
    }

    @Override
    public void showStateContributed() {
        showMessage(R.string.contributions_view_state_sent);
        // Null-checked because init may be given no listener.
        if (contributionListener != null) {
            contributionListener.onEmptyFragmentShowComments();
        }
    }

    //-- ContributionsSheetView.Listener: the sheet's options in the names its bindings give them

    @Override
    public void onShare() {
        presenter.onCardSelected();
    }

    @Override
    public void onReport() {
        // Each option only forwards to the presenter; all but final score and state then go
        // through the teams sheet before a screen opens.
        presenter.onFinalScoreSelected();
    }

    @Override
    public void onDelete() {
        presenter.onPenaltySelected();
    }

    @Override
    public void onEdit() {
        presenter.onGoalSelected();
    }

    @Override
    public void onMute() {
        presenter.onSubstitutionSelected();
    }

    @Override
    public void onStateContribute(final int stateToBeContributedNext) {
        // The state is sent directly from the presenter, with no further screen.
        presenter.onStateSelected(stateToBeContributedNext);
    }

    //-- TeamsSheetContract.View2.Listener

    @Override
    public void onTeamSelected(final int teamId) {
        // Which contribution the team belongs to is kept by the presenter, not here.
        presenter.onTeamSelected(teamId);
    }

    /**
     * Shows the scrim while a sheet is open and tells the host when the first opens and the last
     * closes.
     */
    private class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
            // Reads both sheets through isExpanded instead of newState, so a change on one sheet
            // while the other is open keeps the scrim.
            if (isExpanded()) {
                binding.scrim.setVisibility(VISIBLE);
                binding.fab.hide();
                if (sheetListener != null) {
                    // Runs on every state change of either sheet, so the host can hear
                    // onShowComments or onShowTimeline several times in a row.
                    sheetListener.onShowComments();
                }
            } else {
                binding.scrim.setVisibility(GONE);
                // show() only brings the button back when it is available and the drawer is
                // closed.
                show();
                if (sheetListener != null) {
                    sheetListener.onShowTimeline();
                }
            }
        }

        /**
         * No per-frame work is done; only state changes matter.
         */
        @Override
        public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
        }
    }
}
