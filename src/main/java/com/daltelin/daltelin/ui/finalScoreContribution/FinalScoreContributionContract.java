/*
 * Contracts for the final score screen. The view shows the regular time, extra time and penalty
 * scores, the period selection and the send state; the presenter takes goal changes, period
 * selection and clearing, and send clicks; the interactor loads the match and submits a
 * ContributionCounts. LoadCallback and ContributionCallback carry the results back, each with one
 * success method and one failure method.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

/**
 * The view, presenter and interactor contracts for the final score screen.
 */
public interface FinalScoreContributionContract {

    interface View {
        void initView();

        /**
         * Each score setter takes the home goals first and the away goals second.
         */
        void setRegularTimeScore(int homeGoals, int awayGoals);

        void setExtraTimeScore(int homeGoals, int awayGoals);

        void setPenaltiesScore(int homeGoals, int awayGoals);

        void setHomeGoals(int homeGoals);

        void setAwayGoals(int awayGoals);

        /**
         * Takes a single int per side; setAwayMinValue is its away counterpart.
         */
        void setHomeMinValue(int minValue);

        void setAwayMinValue(int minValue);

        void showLoading();

        void hideLoading();

        /**
         * Takes FinalScoreContributionState, the type LoadCallback.onMatchLoaded delivers, so a
         * loaded match can be passed straight to the view.
         */
        void showMatchInfo(FinalScoreContributionState matchInfo);

        void showRetry();

        void setNormalTimeSelected();

        void setExtraTimeSelected();

        void setPenaltiesSelected();

        void showSendButton();

        void hideSendButton();

        void showProgress();

        void hideProgress();

        void showError();

        void showPenaltyShootoutSameError();

        void dismissSnackbar();

        void notifySuccess();

        void closeScreen();

        void finish();
    }

    interface Presenter {
        void onRetryClicked();

        void onNormalTimeSelected();

        void onExtraTimeSelected();

        void onPenaltiesSelected();

        void onHomeGoalsChanged(int homeGoals);

        void onAwayGoalsChanged(int awayGoals);

        /**
         * Deselect events exist only for extra time and penalties; regular time has none.
         */
        void onExtraTimeDeselected();

        void onPenaltiesDeselected();

        void onSendClicked();

        void onNavigateUp();

        void onStop();
    }

    interface Interactor {
        /**
         * Takes only the match id; the result arrives through LoadCallback.
         */
        void loadMatch(int matchId, LoadCallback loadCallback);

        /**
         * The outcome of the submit is reported through ContributionCallback, not through a return
         * value.
         */
        void submit(ContributionCounts contributionCounts, ContributionCallback contributionCallback);

        void clear();

        /**
         * Posted on the main thread.
         */
        interface LoadCallback {
            void onMatchLoaded(FinalScoreContributionState matchInfo);

            void onLoadError();
        }

        interface ContributionCallback {
            void onContributionSaved();

            void onContributionFailed();
        }
    }
}
