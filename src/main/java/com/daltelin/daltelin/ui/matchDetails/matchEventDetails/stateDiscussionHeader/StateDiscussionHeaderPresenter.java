/*
 * Acts as both the presenter and the load callback. setEventId asks the loader for the event and
 * passes the presenter itself as the callback. onLoaded forwards the model to the view, and
 * onFailure drops the failure without any effect.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader;

public class StateDiscussionHeaderPresenter implements StateDiscussionHeaderContract.Loader.LoadCallback, StateDiscussionHeaderContract.Presenter {

    private StateDiscussionHeaderContract.View2 view;
    private final StateDiscussionHeaderContract.Loader loader;

    StateDiscussionHeaderPresenter(StateDiscussionHeaderContract.View2 view, StateDiscussionHeaderContract.Loader loader) {
        this.view = view;
        this.loader = loader;
    }

    @Override
    public void setEventId(int eventId) {
        loader.loadEvent(eventId, this);
    }

    @Override
    public void onLoaded(StateDiscussionHeaderModel stateDiscussionHeaderModel) {
        // Skips rendering if the presenter was built without a view.
        if (view != null) {
            view.render(stateDiscussionHeaderModel);
        }
    }

    @Override
    public void onFailure() {
        // no op
    }
}
