/*
 * Declares the three roles for a card event header: a view that renders a model and opens a
 * player, an interactor that fetches asynchronously into a callback, and a presenter joining them.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader;

public interface CardDiscussionContract {
    interface View {
        void openPlayer(int playerId);

        void showModel(CardDiscussionHeaderUiModel model);
    }

    interface Interactor {
        void fetchCardEvent(int eventId, Callback callback);

        interface Callback {
            void onError();

            void onSuccess(CardDiscussionHeaderUiModel model);
        }
    }

    interface Presenter {
        void loadEvent(int eventId);

        void openDetails();
    }
}
