/*
 * Loads one card event and its player's profile away from the caller and reports a UI model back
 * through the handler. fetchCardEvent queues the work on the executor. When the event repository
 * succeeds, a profile lookup follows, and both of its outcomes produce a model. An event failure
 * posts onError instead. Every callback reaches the caller through handler.post, not on the thread
 * where a repository answered.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader;

import android.os.Handler;

import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.model.CardEventDM;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

public class CardDiscussionInteractorImpl implements CardDiscussionContract.Interactor {

    private final Handler handler;

    private final PlayerProfileRepository profileDataSource;

    private final Executor executor;

    private final MatchEventsRepository matchEventDataSource;

    CardDiscussionInteractorImpl(Handler handler,
                                 Executor executor,
                                 PlayerProfileRepository profileDataSource,
                                 MatchEventsRepository matchEventDataSource) {
        this.handler = handler;
        this.profileDataSource = profileDataSource;
        this.executor = executor;
        this.matchEventDataSource = matchEventDataSource;
    }

    @Override
    public void fetchCardEvent(int eventId, Callback callback) {
        // Returns at once; the repository call runs on the executor.
        executor.execute(() -> loadMatchEvent(eventId, callback));
    }

    private void loadMatchEvent(int eventId, Callback callback) {
        matchEventDataSource.loadCardEvents(eventId, new MatchEventsRepository.CardEventCallback() {
            @Override
            public void onSuccess(CardEventDM cardEvent) {
                loadPlayerProfile(cardEvent, callback);
            }

            @Override
            public void onFailure() {
                // Only a failure to load the event itself is reported as an error.
                handler.post(callback::onError);
            }
        });
    }

    private void loadPlayerProfile(CardEventDM cardEvent, Callback callback) {
        int playerId = cardEvent.getPlayerId();
        profileDataSource.getPlayerProfile(playerId, new PlayerProfileRepository.SingleProfileCallbacks() {
            @Override
            public void onSuccess(PlayerProfileDM result) {
                notifyResult(cardEvent, result, callback);
            }

            @Override
            public void onError() {
                // A failed profile lookup still counts as a success. The event is shown with a
                // null profile, which gives hasPlayer false and an empty name, so clicking the
                // header opens no player.
                notifyResult(cardEvent, null, callback);
            }
        });
    }

    private void notifyResult(CardEventDM cardEvent,
                              PlayerProfileDM playerProfile,
                              Callback callback) {
        // The model is built on the repository's callback thread; only its delivery is posted.
        CardDiscussionHeaderUiModel result = CardDiscussionHeaderUiModel.fromMatchEvent(cardEvent, playerProfile);
        handler.post(() -> deliverResult(callback, result));
    }

    private static void deliverResult(Callback callback, CardDiscussionHeaderUiModel result) {
        callback.onSuccess(result);
    }
}
