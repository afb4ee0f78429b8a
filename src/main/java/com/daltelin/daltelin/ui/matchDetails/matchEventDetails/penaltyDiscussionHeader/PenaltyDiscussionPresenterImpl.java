/*
 * Connects the loader and the view. setEventId asks the loader to load, passing the presenter
 * itself as the callback. onSuccess stores the model and forwards it to the view. onTakerClicked
 * reads the stored model to decide whether to open the taker's details.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader;

public class PenaltyDiscussionPresenterImpl implements
        PenaltyDiscussionContract.PenaltyDiscussionLoader.LoadCallback,
        PenaltyDiscussionContract.PenaltyDiscussionPresenter {

    private final PenaltyDiscussionContract.PenaltyDiscussionLoader loader;
    private PenaltyDiscussionContract.PenaltyDiscussionView view;
    private PenaltyDiscussionUiModel uiModel;

    PenaltyDiscussionPresenterImpl(PenaltyDiscussionContract.PenaltyDiscussionView view,
                                   PenaltyDiscussionContract.PenaltyDiscussionLoader loader) {
        this.loader = loader;
        this.view = view;
    }

    @Override
    public void setEventId(int eventId) {
        loader.loadPenaltyDiscussion(eventId, this);
    }

    @Override
    public void onTakerClicked() {
        // The click is ignored unless the last delivered model reports a taker.
        if(uiModel.getHasTaker()) {
            view.openPlayerDetails(uiModel.getTakerId());
        }

    }

    @Override
    public void onSuccess(PenaltyDiscussionUiModel uiModel) {
        // Stored even when there is no view, so that later clicks use the latest result.
        this.uiModel = uiModel;
        if (view != null) {
            view.setUiModel(uiModel);
        }
    }

    @Override
    public void onError() {

    }
}
