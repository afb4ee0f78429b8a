/*
 * Drives the goal contribution screen. On ON_CREATE it sets up the view and loads match data
 * through the repository, either for an existing goal event or for a match and team. For a match
 * and team, the goal is submitted as soon as the data arrives, with no players and with the score
 * raised by one for the scoring side. Player taps then build a scorer and assister selection taken
 * from one team tab at a time, and the menu action submits it. The view reference is dropped on
 * ON_DESTROY, and the load and submit result callbacks check for that.
 */
package com.daltelin.daltelin.ui.goalContribution;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.ui.goalContribution.GoalContributionContract.GoalContributionPresenterContract;
import com.daltelin.daltelin.ui.goalContribution.GoalContributionContract.GoalContributionRepository;
import com.daltelin.daltelin.ui.goalContribution.GoalContributionContract.GoalContributionView;

/**
 * The goal contribution screen's presenter implementation.
 */
@SuppressWarnings("FieldCanBeLocal")
class GoalContributionPresenter implements LifecycleObserver,
        GoalContributionRepository.MatchInfoCallback,
        GoalContributionRepository.ContributionActionCallback,
        GoalContributionPresenterContract {

    private GoalContributionView view;
    private final GoalContributionRepository repository;

    /**
     * Replaced by the loaded match's id in storeMatchInfo, so submissions use the id from the
     * loaded data.
     */
    private int matchId = 0;
    private final int teamId;
    private final int goalEventId;

    /**
     * True while an existing goal event is being edited or while a user submit is in flight. It
     * decides whether a load triggers an automatic submit, and whether a submit result closes the
     * screen or shows an error.
     */
    private boolean isContributing = false;

    /**
     * A value of 0 means no player is chosen. The menu item shows when either id is non-zero.
     */
    private int scorerId = 0, assisterId = 0;
    /**
     * selectedTeam is the tab index, 0 for home and 1 for away. selectionMode is 0 for scorer and
     * 1 for assister.
     */
    private int selectedTeam, selectionMode;

    private GoalContribution matchInfo;
    /**
     * These stay -1 until match data is stored.
     */
    private int homeGoals = -1, awayGoals = -1;

    /**
     * The tab the current picks were made on, or -1 before any pick. It is used to clear picks
     * made on the other tab and to decide whether a submit is an update.
     */
    private int previousSelectedTeam = -1;

    GoalContributionPresenter(final int matchId, final int teamId, final int goalEventId,
                              final GoalContributionView view,
                              final GoalContributionRepository repository) {
        this.view = view;
        this.matchId = matchId;
        this.repository = repository;
        this.teamId = teamId;
        this.goalEventId = goalEventId;

        // Registers for the lifecycle events that call onCreate and onDestroy. A view that is not
        // a LifecycleOwner never triggers them.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // initViews must run first, because it builds the fragment listener that the pager needs
        // once data arrives.
        view.initViews();
        selectionMode = 0;

        view.markScorerSelected();

        // A non-zero goal event id means an existing goal is being edited rather than a new one
        // recorded.
        isContributing = (goalEventId != 0);

        loadData();
    }

    private void loadData() {
        view.showLoading();

        if (isContributing) {
            repository.fetchMatchInfoByEvent(goalEventId, this);
        } else {
            repository.fetchMatchInfo(matchId, teamId, this);
        }
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onMatchInfoLoaded(final GoalContribution matchInfo) {
        // Stored before updateView, which reads matchInfo through updateSelectedTeam.
        storeMatchInfo(matchInfo);
        updateView(matchInfo);

        // Without a goal event, the goal is submitted straight away, without scorer or assister
        if (!isContributing) {
            requestContributions(matchInfo);
        }
    }

    private void storeMatchInfo(final GoalContribution matchInfo) {
        matchId = matchInfo.getMatchId();
        this.matchInfo = matchInfo;
        this.homeGoals = countHomeGoals(matchInfo);
        this.awayGoals = countAwayGoals(matchInfo);
    }

    private void updateView(final GoalContribution matchInfo) {
        if (view != null) {
            view.hideLoading();
            view.showMatchInfo(matchInfo);
            updateSelectedTeam();
            updateMenuState();

            if (isContributing) {
                restoreScorerSelection(matchInfo);
                restoreAssisterSelection(matchInfo);
            }
        }
    }

    /**
     * For a new goal, the scoring side's count is raised by one, so a score of 2-1 before a home
     * goal becomes 3-1. When an event is being edited, the loaded score is used as it is.
     */
    private int countHomeGoals(final GoalContribution matchInfo) {
        final int homeGoals;

        if (!isContributing && matchInfo.isGoalForHomeTeam()) {
            homeGoals = matchInfo.getHomeGoals() + 1;
        } else {
            homeGoals = matchInfo.getHomeGoals();
        }

        return homeGoals;
    }

    private int countAwayGoals(final GoalContribution matchInfo) {
        final int awayGoals;
        if (!isContributing && !matchInfo.isGoalForHomeTeam()) {
            awayGoals = matchInfo.getAwayGoals() + 1;
        } else {
            awayGoals = matchInfo.getAwayGoals();
        }

        return awayGoals;
    }

    private void requestContributions(final GoalContribution matchInfo) {
        // Here the last two arguments are both false, whereas submitContribution passes true as
        // the last argument.
        final GoalContributionSelection contribution =
                GoalContributionSelection.withoutPlayers(matchId, teamId, matchInfo.isGoalForHomeTeam(),
                        homeGoals, awayGoals, false, false);

        repository.submitContribution(contribution, this);
    }

    private void restoreScorerSelection(final GoalContribution matchInfo) {
        if (matchInfo.hasScorer()) {
            scorerId = matchInfo.getScoringPlayerId();

            // The scorer belongs to tab 0 for a home goal that is not an own goal, or for an away
            // own goal, and to tab 1 otherwise. For example, an own goal counted for the home team
            // puts the scorer on the away tab.
            if ((matchInfo.isGoalForHomeTeam() && !matchInfo.isOwnGoal()) ||
                    (!matchInfo.isGoalForHomeTeam() && matchInfo.isOwnGoal())) {
                previousSelectedTeam = 0;
            } else {
                previousSelectedTeam = 1;
            }
        }
    }

    private void restoreAssisterSelection(final GoalContribution matchInfo) {
        if (matchInfo.hasAssister()) {
            assisterId = matchInfo.getAssistingPlayerId();
        }
    }

    private void updateSelectedTeam() {
        // Opens the tab that holds the scorer, using the same rule: a normal goal opens the
        // scoring team's tab, and an own goal opens the other team's tab.
        if (matchInfo.isOwnGoal()) {
            selectedTeam = matchInfo.isGoalForHomeTeam() ? 1 : 0;
        } else {
            selectedTeam = !matchInfo.isGoalForHomeTeam() ? 1 : 0;
        }

        view.selectTab(selectedTeam);
    }

    @Override
    public void onLoadError() {
        if (view != null) {
            view.showErrorState();
            view.hideLoading();
            updateMenuState();
        }
    }

    @Override
    public void onTeamSelected(final int position) {
        selectedTeam = position;
        view.selectTab(position);
        updateContributeState();
    }

    private void updateContributeState() {
        // Assisting is allowed only on the tab of the team the goal is counted for, and the
        // own-goal flag is not considered. On the other tab, the presenter drops back to scorer
        // mode.
        if (matchInfo != null &&
                ((selectedTeam == 0 && matchInfo.isGoalForHomeTeam()) ||
                (selectedTeam == 1 && !matchInfo.isGoalForHomeTeam()))) {
            view.enableContribute();
        } else {
            view.disableContribute();
            view.markScorerSelected();
            view.clearFragmentsSelection();
            selectionMode = 0;
        }
    }

    @Override
    public void onTabReselected(final int position) {
        view.clearFragmentSelection2(position);
    }

    @Override
    public void onPlayerClicked(final int playerId) {
        resetOnTeamChange();
        toggleSelection(playerId);
        updateMenuState();
    }

    private void resetOnTeamChange() {
        // A tap on a different tab than the last one refreshes the other tab's fragment and clears
        // both picks, so the scorer and the assister always come from one team. The first tap,
        // with -1 stored, clears nothing.
        if (selectedTeam != previousSelectedTeam && previousSelectedTeam != -1) {
            refreshActiveFragment();
            scorerId = 0;
            assisterId = 0;
        }

        previousSelectedTeam = selectedTeam;
    }

    private void toggleSelection(final int playerId) {
        switch (selectionMode) {
            case 0:
                // A player cannot be both scorer and assister. Choosing the current assister as
                // scorer clears the assister, and mode 1 does the reverse. For example, with
                // scorer 7 in mode 1, tapping 7 gives assister 7 and scorer 0, and tapping 7 again
                // gives 0 and 0.
                if (scorerId == playerId) {
                    scorerId = 0;
                } else {
                    scorerId = playerId;
                    if (assisterId == playerId) {
                        assisterId = 0;
                    }
                }
                break;

            case 1:
                if (assisterId == playerId) {
                    assisterId = 0;
                } else {
                    assisterId = playerId;
                    if (scorerId == playerId) {
                        scorerId = 0;
                    }
                }
                break;
        }
    }

    private void updateMenuState() {
        if (scorerId == 0 && assisterId == 0) {
            view.hideContributeMenuItem();
        } else {
            view.showContributeMenuItem();
        }
    }

    @Override
    public void onScorerTabSelected() {
        selectionMode = 0;
        view.markScorerSelected();
        view.clearFragmentsSelection();
    }

    @Override
    public void onAssisterTabSelected() {
        selectionMode = 1;
        view.markAssisterSelected();
        view.resetFragments();
    }

    private void refreshActiveFragment() {
        // Refreshes the fragment of the tab that is not selected, so tab 0 refreshes the second
        // fragment.
        if (selectedTeam == 0) {
            view.refreshSecondFragment();
        } else {
            view.refreshFirstFragment();
        }
    }

    @Override
    public void onBackPressed() {
        // Reached when a fragment reports that no player is selected.
        view.finish();
    }

    @Override
    public void submitContribution() {
        // Set so that the result callbacks close the screen on success or show an error on
        // failure.
        isContributing = true;
        view.showContributionProgress();

        // && binds before ||. This is true when the picks were made on the away tab and teamId is
        // the home team's id, or on the home tab and teamId is the away team's id. With no pick
        // yet (-1) it is false.
        final boolean isUpdate =
                previousSelectedTeam == 1 && teamId == matchInfo.getHomeTeamId() ||
                        previousSelectedTeam == 0 && teamId == matchInfo.getAwayTeamId();

        final GoalContributionSelection contribution;

        // The factory is chosen by which ids are non-zero, with 0 treated as no player.
        if (scorerId != 0 && assisterId != 0) {
            contribution = GoalContributionSelection.withScorerAndAssister(
                    matchId, teamId, matchInfo.isGoalForHomeTeam(),
                    scorerId, assisterId,
                    homeGoals, awayGoals, isUpdate, true);
        } else if (scorerId != 0) {
            contribution = GoalContributionSelection.withScorer(
                    matchId, teamId,
                    matchInfo.isGoalForHomeTeam(), scorerId,
                    homeGoals, awayGoals, isUpdate, true);
        } else if (assisterId != 0) {
            contribution = GoalContributionSelection.withAssister(
                    matchId, teamId,
                    matchInfo.isGoalForHomeTeam(), assisterId,
                    homeGoals, awayGoals, isUpdate, true);
        } else {
            contribution = GoalContributionSelection.withoutPlayers(
                    matchId, teamId,
                    matchInfo.isGoalForHomeTeam(),
                    homeGoals, awayGoals, isUpdate, true);
        }

        repository.submitContribution(contribution, this);
    }

    @Override
    public void onContributionSuccess() {
        if (view != null) {
            view.hideContributionProgress();
            // Skipped for the automatic submit after loading, which leaves isContributing false,
            // so that submit does not close the screen. finish only schedules destruction, so the
            // static listener is still set when notifyContributionSuccess runs.
            if (isContributing) {
                view.finish();
                view.notifyContributionSuccess();
                isContributing = false;
            }
        }
    }

    @Override
    public void onContributionError() {
        if (view != null) {
            view.hideContributionProgress();
            if (isContributing) {
                view.showContributeError();
                isContributing = false;
            }
            // Brings back the contribute item that showContributionProgress hid, if a player is
            // still picked.
            updateMenuState();
        }
    }

    @Override
    public void onCloseAction() {
        view.closeScreen();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Later repository posts can still reach this presenter, and the callbacks that check for
        // a null view then do nothing.
        repository.dispose();
        view = null;
    }
}
