/*
 * Interfaces linking the header view, its presenter and the event loader: the view forwards the
 * event id and start to the presenter, the presenter asks the loader, and the loader answers
 * through EventDetailsCallback with either a model or a failure.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader;

interface GoalDiscussionContract {

    interface GoalDiscussionPresenter {

        void setEventId(int id);

        void start();

        void onScorerClicked();
    }

    interface GoalDiscussionView {

        void showEvent(GoalDiscussionHeaderUim event);

        void openPlayerDetails(int playerId);
    }

    interface EventDetailsLoader {

        void loadEvent(int id, EventDetailsCallback callback);


        interface EventDetailsCallback {

            void onLoaded(GoalDiscussionHeaderUim event);

            void onFailure();
        }
    }
}
