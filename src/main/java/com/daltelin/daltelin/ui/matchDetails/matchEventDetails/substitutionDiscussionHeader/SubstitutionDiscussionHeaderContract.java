/*
 * Defines the three roles of the header: a loader that turns an event id into a UI model, a
 * presenter the view drives, and a view the presenter updates.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader;

public interface SubstitutionDiscussionHeaderContract {

    interface EventLoader {

        void loadEvent(int eventId, LoadCallback callback);

        /**
         * BackgroundEventLoader posts both of these through its Handler.
         */
        interface LoadCallback {

            void onFailure();

            void onLoaded(SubstitutionDiscussionHeaderUiModel uiModel);
        }

    }

    interface SubstitutionDiscussionHeaderPresenterContract {

        void loadEvent(int eventId);

        void openPlayerOn();

        void openPlayerOff();
    }

    interface SubstitutionDiscussionHeaderView {

        void setUiModel(SubstitutionDiscussionHeaderUiModel uiModel);

        void openPlayerDetails(int playerId);
    }

}
