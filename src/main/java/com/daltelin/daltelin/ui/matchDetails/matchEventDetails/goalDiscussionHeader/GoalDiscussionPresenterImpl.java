/*
 * Keeps the event id, asks the loader once an id is known, and stores the loaded model for scorer
 * clicks. Both setEventId and start trigger a load when the id is not -1. As a result, calling
 * both loads the event twice.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader;

import android.content.Context;

public class GoalDiscussionPresenterImpl implements
        GoalDiscussionContract.EventDetailsLoader.EventDetailsCallback,
        GoalDiscussionContract.GoalDiscussionPresenter {

    private final GoalDiscussionContract.EventDetailsLoader loader;
    private GoalDiscussionContract.GoalDiscussionView view;
    private GoalDiscussionHeaderUim event;
    /**
     * -1 marks that no id has been set yet, so start does nothing until setEventId is called.
     */
    private int eventId = -1;

    GoalDiscussionPresenterImpl(GoalDiscussionContract.GoalDiscussionView view,
                                Context context,
                                GoalDiscussionContract.EventDetailsLoader loader) {
        this.view = view;
        this.loader = loader;
    }

    @Override
    public void setEventId(int id) {
        eventId = id;
        loadEventIfReady();
    }

    @Override
    public void start() {
        loadEventIfReady();
    }

    @Override
    public void onScorerClicked() {
        // Relies on a loaded event; when the goal has no scorer the click is ignored.
        if (event.hasScorer()) {
            view.openPlayerDetails(event.getScorerId());
        }
    }

    private void loadEventIfReady() {
        if (eventId != -1) {
            loader.loadEvent(eventId, this);
        }
    }

    @Override
    public void onLoaded(GoalDiscussionHeaderUim event) {
        this.event = event;
        if (view != null) {
            view.showEvent(event);
        }
    }

    @Override
    public void onFailure() {
        // Dropping the view means a later onLoaded still stores its event but shows nothing.
        view = null;
    }
}
