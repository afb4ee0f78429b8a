/*
 * Sits between the header and the interactor. loadEvent asks the interactor for the event with
 * itself as the callback. onSuccess keeps the model and hands it to the view, and openDetails uses
 * the kept model to open its player.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader;

public class CardDiscussionPresenterImpl implements CardDiscussionContract.Interactor.Callback, CardDiscussionContract.Presenter {
    private final CardDiscussionContract.Interactor interactor;

    private CardDiscussionContract.View view;

    private CardDiscussionHeaderUiModel model;

    CardDiscussionPresenterImpl(CardDiscussionContract.View view, CardDiscussionContract.Interactor interactor) {
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public void loadEvent(int eventId) {
        interactor.fetchCardEvent(eventId, this);
    }

    @Override
    public void openDetails() {
        // Events without a loaded profile do nothing when clicked.
        if (model.hasPlayer()) {
            view.openPlayer(model.getPlayerId());
        }
    }

    @Override
    public void onError() {
        // Errors are not shown
    }

    @Override
    public void onSuccess(CardDiscussionHeaderUiModel model) {
        this.model = model;

        if (view != null) {
            view.showModel(model);
        }
    }
}
