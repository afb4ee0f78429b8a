/*
 * Defines the three roles of the penalty contribution screen. The view shows states and
 * selections, the presenter receives the user's actions, and the model loads player lists and
 * submits a contribution. The presenter implements both model callbacks, so data goes from the
 * model through the presenter to the view. The listener inside the view interface is how the
 * screen tells the caller that a send succeeded.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

public interface PenaltyContributionContract {

    interface PenaltyContributionView {
        //region STATES
        void showItems(PenaltyContributionList contributions);

        void showContributions(int selectedPlayerId);

        void showLoading();

        void hideLoading();

        void showEmpty();

        void showError();
        //endregion

        void showScoredSelected();

        void showMissedSelected();

        void showSendEnabled();

        void hideSendEnabled();

        void showSendingProgress();

        void hideSendingProgress();

        void notifySuccess();

        void showContributionError();

        void closeScreen();

        /**
         * Declared so the presenter can end the screen after a successful send; the activity meets
         * it with its inherited finish.
         */
        void finish();

        interface ContributionSuccessListener {
            void onSuccessfulContribution();
        }
    }

    interface PenaltyContributionPresenterActions {
        void togglePlayer(int playerId);

        void sendContribution(int selectedPlayerId);

        void reloadData();

        void selectScored();

        void selectMissed();

        void onBackPressed();
    }

    interface PenaltyContributionModel {

        void onLoadFinished();

        /**
         * The result arrives through ContributionDataCallback. loadTeam and loadContributions
         * report through the same callback.
         */
        void loadPlayers(int matchId, int playerId, int goalEventId, ContributionDataCallback callback);

        void loadTeam(int playerId, ContributionDataCallback callback);

        void loadContributions(ContributionDataCallback callback);

        void submitContributionForEvent(ContributionSummary contributionSummaryUIM, int homeMatchId, ContributionSubmitCallback callback);

        void submitContribution(ContributionSummary contributionSummaryUIM, ContributionSubmitCallback callback);

        interface ContributionDataCallback {
            void onSuccess(PenaltyContributionList players);

            void onError();
        }

        interface ContributionSubmitCallback {
            void onSubmitSuccess();

            void onSubmitFailure();
        }

    }
}
