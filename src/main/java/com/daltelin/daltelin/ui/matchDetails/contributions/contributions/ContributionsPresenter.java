/*
 * Chooses whether the contributions button shows for the current tab, and routes each press and
 * sheet choice to a screen or a submission. The tab code and the loaded view model feed
 * isButtonAvailable, and both onTabChanged and onSummaryLoaded run it again. Goal, card, penalty,
 * substitution and lineup choices are held in pendingContribution until onTeamSelected names the
 * team. A sent state triggers loadMatchSummary, whose result comes back through onSummaryLoaded to
 * refresh the button.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.R;

/**
 * Decides for which tab the contributions button shows and what it opens. ON_START observes the
 * match, ON_STOP clears the interactor's caches and ON_DESTROY drops the view.
 */
public class ContributionsPresenter implements LifecycleObserver, ContributionsContract.Presenter,
        ContributionsContract.Interactor.MatchListener {

    /**
     * Tab codes match the ones the view passes to setCurrentTab; code 0 (info) and any other value
     * fall to default and hide the button.
     */
    static final int TAB_TIMELINE = 1;
    static final int TAB_COMMENTS = 2;
    static final int TAB_LINEUPS = 3;

    /**
     * The contribution that waits for a team from the teams sheet.
     */
    private static final int PENDING_NONE = 0;
    /**
     * Set by askForTeam and consumed by onTeamSelected; only one choice waits at a time, so a
     * later choice overwrites an earlier one.
     */
    private static final int PENDING_GOAL = 1;
    private static final int PENDING_CARD = 2;
    private static final int PENDING_PENALTY = 3;
    private static final int PENDING_SUBSTITUTION = 4;
    private static final int PENDING_LINEUP = 5;

    private ContributionsContract.View view;
    private final ContributionsContract.Interactor interactor;

    private int matchId;
    private int tab;
    private int pendingContribution = PENDING_NONE;
    /**
     * Null until the match has loaded; until then only the comments tab shows the button.
     */
    private ContributionsViewUiModel viewModel;

    ContributionsPresenter(final ContributionsContract.View view, final LifecycleOwner lifecycleOwner,
                           final ContributionsContract.Interactor interactor) {
        this.view = view;
        this.interactor = interactor;

        // Registering here makes the annotated onStart, onStop and onDestroy run with the owner's
        // lifecycle.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Must run before the owner's ON_START, which starts observing this match.
     */
    @Override
    public void setMatchId(final int matchId) {
        this.matchId = matchId;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Uses whatever matchId is set at this point; the result arrives through onSummaryLoaded
        // or onLoadFailed on this object.
        interactor.loadMatchDetails(matchId, this);
    }

    @Override
    public void onSummaryLoaded(final ContributionsViewUiModel viewModel) {
        // A result arriving after onDestroy is dropped, so viewModel is only ever set while a view
        // is attached.
        if (view != null) {
            this.viewModel = viewModel;
            updateButton();
        }
    }

    @Override
    public void onLoadFailed() {
        // The button keeps the state of the last match that loaded.
    }

    @Override
    public void onTabChanged(final int tab) {
        this.tab = tab;
        if (view != null) {
            updateButton();
        }
    }

    private void updateButton() {
        if (isButtonAvailable()) {
            view.showButton();
        } else {
            view.hideButton();
        }
    }

    private boolean isButtonAvailable() {
        switch (tab) {
            case TAB_TIMELINE:
                // For example, on tab 1 before the match has loaded, viewModel is null and the
                // button hides; once a model reporting timeline contributions arrives, the next
                // updateButton shows it.
                return viewModel != null && viewModel.isTimelineContributionsAvailable();
            case TAB_LINEUPS:
                return viewModel != null && viewModel.areLineupsContributionsAvailable();
            case TAB_COMMENTS:
                return true;
            default:
                return false;
        }
    }

    /**
     * A signed-out user is sent to sign in first.
     */
    @Override
    public void onButtonClicked() {
        // Nothing opens until the interactor answers, and both branches check view before touching
        // it.
        interactor.loadContributionsSheet(new ContributionsContract.Interactor.SheetCallback() {
            @Override
            public void onSignedIn() {
                openForTab();
            }

            @Override
            public void onSignedOut() {
                if (view != null) {
                    view.openOnboarding();
                }
            }
        });
    }

    private void openForTab() {
        if (view == null) {
            return;
        }
        switch (tab) {
            case TAB_TIMELINE:
                view.showContributionsSheet();
                break;
            case TAB_LINEUPS:
                // Lineups need a team first, so the lineup choice goes through the teams sheet
                // like the timeline events do.
                askForTeam(PENDING_LINEUP);
                break;
            case TAB_COMMENTS:
                view.openNewComment(matchId);
                break;
            default:
                break;
        }
    }

    private void askForTeam(final int contribution) {
        pendingContribution = contribution;
        view.showTeamsSheet();
    }

    @Override
    public void onGoalSelected() {
        askForTeam(PENDING_GOAL);
    }

    @Override
    public void onCardSelected() {
        askForTeam(PENDING_CARD);
    }

    @Override
    public void onPenaltySelected() {
        askForTeam(PENDING_PENALTY);
    }

    @Override
    public void onSubstitutionSelected() {
        askForTeam(PENDING_SUBSTITUTION);
    }

    @Override
    public void onFinalScoreSelected() {
        // Final score belongs to the whole match, so it skips the teams sheet.
        view.collapseSheets();
        view.openFinalScoreContribution(matchId);
    }

    /**
     * The next state is sent from here; the match is loaded again once it has been taken.
     */
    @Override
    public void onStateSelected(final int stateToBeContributedNext) {
        view.collapseSheets();
        interactor.submitContribution(matchId, stateToBeContributedNext, new ContributionsContract.Interactor.ContributionListener() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.showStateContributed();
                    // Loading the summary again runs onSummaryLoaded, so the button reflects the
                    // match after the new state.
                    interactor.loadMatchSummary(matchId, ContributionsPresenter.this);
                }
            }

            @Override
            public void onContributionFailed() {
                if (view != null) {
                    view.showMessage(R.string.contributions_view_state_failed);
                }
            }
        });
    }

    /**
     * A team chosen with no contribution waiting only closes the sheet.
     */
    @Override
    public void onTeamSelected(final int teamId) {
        view.collapseSheets();
        final int contribution = pendingContribution;
        // Cleared before dispatching, so a second team pick without a new choice only collapses
        // the sheets.
        pendingContribution = PENDING_NONE;
        switch (contribution) {
            case PENDING_GOAL:
                view.openGoalContribution(matchId, teamId);
                break;
            case PENDING_CARD:
                view.openCardContribution(matchId, teamId);
                break;
            case PENDING_PENALTY:
                view.openPenaltyContribution(matchId, teamId);
                break;
            case PENDING_SUBSTITUTION:
                view.openSubstitutionContribution(matchId, teamId);
                break;
            case PENDING_LINEUP:
                view.openLineupContribution(matchId, teamId);
                break;
            default:
                break;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Cleared on each stop; the next ON_START loads the match details again.
        interactor.clearCaches();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Dropping the view makes late callbacks that check view do nothing.
        view = null;
    }
}
