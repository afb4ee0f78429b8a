/*
 * Groups the three roles of the contributions sheet. An interactor fetches match data and reports
 * back through a callback. A coordinator reacts to lifecycle events and option clicks. A view
 * renders the UI model and forwards user actions.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsSheetUiModel;

public interface ContributionsSheetContract {
    interface Interactor {
        /**
         * Receives the results of observe or load; the interactor in this package posts both
         * through its Handler.
         */
        interface InteractorCallback {
            void onSuccess(ContributionsSheetUiModel uiModel);

            void onError();
        }

        /**
         * observe registers a match listener and load asks once; clear is applied to the
         * repository before re-observing and when the sheet stops.
         */
        void observe(int matchId, InteractorCallback callback);

        void load(int matchId, InteractorCallback callback);

        void clear();
    }

    interface PlayerContributionCoordinator {
        void onResume();
        void onStateClicked();
        void onShareClicked();
        void onReportClicked();
        void onEditClicked();
        void onDeleteClicked();
        void onMuteClicked();
        void setMatchId(int matchId);
    }
    
    interface View2 {
        void share();
        void report();
        void delete();
        void edit();
        void mute();
        /**
         * Receives the state that the last rendered model named as next.
         */
        void contributeState(int stateToBeContributedNext);
        void render(ContributionsSheetUiModel uiModel);
        void setUpViews(int matchId);
    }
}
