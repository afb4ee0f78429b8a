package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

/**
 * Contract between the contributions view (the button over the match tabs and its sheets), its
 * presenter and its interactor.
 */
public interface ContributionsContract {

    interface View {

        /**
         * The button shows for the tab in front when that tab takes contributions.
         */
        void showButton();

        void hideButton();

        /**
         * The sheet of timeline contributions: goal, card, penalty, substitution, final score and
         * the next match state.
         */
        void showContributionsSheet();

        /**
         * The sheet of the two teams, for a contribution that belongs to one of them.
         */
        void showTeamsSheet();

        void collapseSheets();

        void openGoalContribution(int matchId, int teamId);

        void openCardContribution(int matchId, int teamId);

        void openPenaltyContribution(int matchId, int teamId);

        void openSubstitutionContribution(int matchId, int teamId);

        void openLineupContribution(int matchId, int teamId);

        void openFinalScoreContribution(int matchId);

        void openNewComment(int matchId);

        /**
         * Contributions need a signed-in user.
         */
        void openOnboarding();

        void showStateContributed();

        void showMessage(int messageStringId);
    }

    interface Presenter {

        void setMatchId(int matchId);

        /**
         * tab is the contributions view's own tab code: 0 info, 1 timeline, 2 comments, 3 lineups.
         */
        void onTabChanged(int tab);

        void onButtonClicked();

        void onGoalSelected();

        void onCardSelected();

        void onPenaltySelected();

        void onSubstitutionSelected();

        void onFinalScoreSelected();

        void onStateSelected(int stateToBeContributedNext);

        void onTeamSelected(int teamId);
    }

    interface Interactor {

        void loadContributionsSheet(SheetCallback callback);

        void loadMatchDetails(int matchId, MatchListener listener);

        void loadMatchSummary(int matchId, MatchListener listener);

        void submitContribution(int matchId, int stateCode, ContributionListener listener);

        void clearCaches();

        interface SheetCallback {
            void onSignedIn();

            void onSignedOut();
        }

        interface MatchListener {
            void onSummaryLoaded(ContributionsViewUiModel viewModel);

            void onLoadFailed();
        }

        interface ContributionListener {
            void onSuccess();

            void onContributionFailed();
        }
    }
}
