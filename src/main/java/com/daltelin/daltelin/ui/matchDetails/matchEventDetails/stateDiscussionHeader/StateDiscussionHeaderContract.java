/*
 * Declares the three roles that split up the header: the view renders a model, the presenter takes
 * an event id, and the loader answers through LoadCallback with either a model or a failure.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader;

interface StateDiscussionHeaderContract {

    interface View2 {

        void render(StateDiscussionHeaderModel stateDiscussionHeaderModel);
    }

    interface Presenter {

        void setEventId(int eventId);
    }

    interface Loader {

        void loadEvent(int eventId, LoadCallback callback);

        interface LoadCallback {

            void onFailure();

            void onLoaded(StateDiscussionHeaderModel stateDiscussionHeaderModel);
        }
    }
}
