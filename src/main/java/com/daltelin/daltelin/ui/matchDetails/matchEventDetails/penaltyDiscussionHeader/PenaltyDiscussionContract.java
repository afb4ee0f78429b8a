/*
 * Defines the three roles of the penalty header. The view shows a model and opens a player screen,
 * and the presenter reacts to an event id and to taker clicks. The loader fetches the data
 * asynchronously and reports back through LoadCallback.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader;

public interface PenaltyDiscussionContract {

    public interface PenaltyDiscussionView {

        void setUiModel(PenaltyDiscussionUiModel uiModel);

        void openPlayerDetails(int playerId);
    }

    interface PenaltyDiscussionPresenter {
        void setEventId(int eventId);

        void onTakerClicked();
    }

    interface PenaltyDiscussionLoader {
        void loadPenaltyDiscussion(int eventId, LoadCallback callback);

        interface LoadCallback {
            void onSuccess(PenaltyDiscussionUiModel uiModel);

            void onError();
        }
    }
}
