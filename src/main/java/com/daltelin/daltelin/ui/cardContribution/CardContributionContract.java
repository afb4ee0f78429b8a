/*
 * Three nested contracts for the card contribution screen. The presenter receives user actions,
 * asks the interactor to load a match's players or to submit a CardEvent2, and drives the view
 * through its loading, content, empty, error and submit states. Results come back through
 * LoadCallback and SubmitCallback, each of which has one success method and one failure method.
 */
package com.daltelin.daltelin.ui.cardContribution;

/**
 * The view, presenter and interactor contracts for the card screen.
 */
public interface CardContributionContract {

    interface ContributionView {
        void initViews();

        void showLoading();

        void hideLoading();

        /**
         * Receives the whole CardContributionModel, the same type that LoadCallback delivers.
         */
        void showContributions(CardContributionModel cardContributionModel);

        void showEmpty();

        void showError();

        void selectFirstYellowTab();

        void selectSecondYellowTab();

        void selectRedTab();

        void enableSend();

        void disableSend();

        void showSubmitProgress();

        void hideSubmitProgress();

        void showSubmitError();

        void notifyContributionSent();

        void close();

        void finish();
    }

    interface Presenter {
        void onStart();

        void retry();

        void selectPlayer(int playerId);

        void selectFirstYellow();

        void selectSecondYellow();

        void selectRed();

        void submit();

        void close();

        void onStop();
    }

    interface Interactor {
        /**
         * Identifies the squad by one match id and one team id.
         */
        void loadMatchPlayers(int matchId, int teamId, LoadCallback loadCallback);

        void submitContribution(CardEvent2 cardEvent2, SubmitCallback submitCallback);

        /**
         * Takes only a player id and a callback, and answers through the same LoadCallback as the
         * other loads.
         */
        void loadModelWithSelection(int selectedPlayerId, LoadCallback loadCallback);

        void loadModel(LoadCallback loadCallback);

        void refresh();

        /**
         * Posted on the main thread.
         */
        interface LoadCallback {
            void onLoaded(CardContributionModel cardContributionModel);

            void onError();
        }

        /**
         * Answers submitContribution with either onSubmitted or onSubmitError.
         */
        interface SubmitCallback {
            void onSubmitted();

            void onSubmitError();
        }
    }
}
