/*
 * Connects the view and the loader. loadEvent passes the presenter itself to the loader as the
 * callback. onLoaded stores the model and pushes it to the view, and both open methods read the
 * stored model to pick a player id. The stored model is the only state, and each load replaces it.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeaderContract.EventLoader;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeaderContract.SubstitutionDiscussionHeaderPresenterContract;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeaderContract.SubstitutionDiscussionHeaderView;

public class SubstitutionDiscussionHeaderPresenter implements EventLoader.LoadCallback, SubstitutionDiscussionHeaderPresenterContract {

    private final EventLoader loader;
    private SubstitutionDiscussionHeaderView view;
    /**
     * The last model delivered by onLoaded, read when the player names are tapped.
     */
    private SubstitutionDiscussionHeaderUiModel uiModel;

    SubstitutionDiscussionHeaderPresenter(SubstitutionDiscussionHeaderView view,
                                                   EventLoader eventLoader) {
        this.loader = eventLoader;
        this.view = view;
    }

    @Override
    public void loadEvent(int eventId) {
        loader.loadEvent(eventId, this);
    }

    @Override
    public void openPlayerOn() {
        // If the model has no incoming player, the tap does nothing.
        if (uiModel.hasPlayerOn()) view.openPlayerDetails(uiModel.getPlayerOnId());
    }

    @Override
    public void openPlayerOff() {
        // Same rule for the outgoing player: without one, no details screen opens.
        if (uiModel.hasPlayerOff()) view.openPlayerDetails(uiModel.getPlayerOffId());
    }

    @Override
    public void onLoaded(SubstitutionDiscussionHeaderUiModel uiModel) {
        this.uiModel = uiModel;
        // The model is stored even when no view is set, so later taps can still read it.
        if (view != null) view.setUiModel(uiModel);
    }

    @Override
    public void onFailure() {
        // Load failures leave the header unchanged.
    }
}
