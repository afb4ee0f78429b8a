/*
 * Contracts for the goal contribution screen. The view shows the match info, the scorer and
 * assister tabs and the contribute controls; the presenter takes team, tab, player, submit and
 * close actions; the repository fetches the match info and submits a GoalContributionSelection.
 * MatchInfoCallback and ContributionActionCallback report the results, each with one success
 * method and one failure method.
 */
package com.daltelin.daltelin.ui.goalContribution;

/**
 * The view, presenter and repository contracts for the goal contribution screen.
 */
public interface GoalContributionContract {

    interface GoalContributionView {
        void initViews();

        /**
         * Takes the same GoalContribution type that MatchInfoCallback.onMatchInfoLoaded delivers,
         * so loaded info can go to the view unchanged.
         */
        void showMatchInfo(GoalContribution info);

        void enableContribute();

        void disableContribute();

        void refreshFirstFragment();

        void refreshSecondFragment();

        /**
         * Takes an int tab index, the same kind of value that clearFragmentSelection2 takes.
         */
        void selectTab(int tab);

        void markScorerSelected();

        void markAssisterSelected();

        void clearFragmentSelection2(int tab);

        void showErrorState();

        void showContributeMenuItem();

        void hideContributeMenuItem();

        void showLoading();

        void hideLoading();

        void showContributionProgress();

        void hideContributionProgress();

        void showContributeError();

        void clearFragmentsSelection();

        void resetFragments();

        void notifyContributionSuccess();

        void closeScreen();

        void finish();
    }

    interface GoalContributionPresenterContract {
        void onRetry();

        /**
         * Receives the tab position as an int, as onTabReselected does.
         */
        void onTeamSelected(int position);

        void onTabReselected(int position);

        void onPlayerClicked(int playerId);

        void onScorerTabSelected();

        void onAssisterTabSelected();

        void onBackPressed();

        void submitContribution();

        void onCloseAction();
    }

    interface GoalContributionRepository {
        /**
         * One of two ways to load: by goal event id here, or by match and team ids below; both
         * answer through MatchInfoCallback.
         */
        void fetchMatchInfoByEvent(int goalEventId, MatchInfoCallback callback);

        void fetchMatchInfo(int matchId, int teamId, MatchInfoCallback callback);

        /**
         * The result arrives through ContributionActionCallback.
         */
        void submitContribution(GoalContributionSelection goalContributionSelection, ContributionActionCallback callback);

        /**
         * The presenter calls this on ON_DESTROY.
         */
        void dispose();

        /**
         * Posted on the main thread.
         */
        interface MatchInfoCallback {
            void onMatchInfoLoaded(GoalContribution matchInfo);

            void onLoadError();
        }

        interface ContributionActionCallback {
            void onContributionSuccess();

            void onContributionError();
        }
    }
}
