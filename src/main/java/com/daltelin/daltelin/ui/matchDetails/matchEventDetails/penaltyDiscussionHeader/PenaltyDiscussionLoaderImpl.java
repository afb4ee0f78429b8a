/*
 * Loads one penalty event and its taker's profile away from the calling thread, then hands the
 * result back through a Handler. The executor runs the event lookup, and on success the taker's
 * profile is requested. Whether the profile lookup succeeds or fails, a UiModel is built and
 * posted to the handler. Only a failed event lookup reaches onError, which is also posted through
 * the handler.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader;

import android.os.Handler;

import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.model.PenaltyEventDM;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

public class PenaltyDiscussionLoaderImpl implements PenaltyDiscussionContract.PenaltyDiscussionLoader {

    private final Handler handler;
    private final Executor executor;
    private final PlayerProfileRepository playerRepository;
    private final MatchEventsRepository matchEventRepository;

    PenaltyDiscussionLoaderImpl(Handler handler,
                                Executor executor,
                                PlayerProfileRepository playerRepository,
                                MatchEventsRepository matchEventRepository) {
        this.handler = handler;
        this.playerRepository = playerRepository;
        this.executor = executor;
        this.matchEventRepository = matchEventRepository;
    }

    @Override
    public void loadPenaltyDiscussion(final int eventId,
                                      final LoadCallback callback) {
        // Returns at once, and all repository work starts on the executor.
        executor.execute(() -> loadFromRepository(eventId, callback));

    }

    private void loadFromRepository(int eventId, final LoadCallback callback) {

        matchEventRepository.loadPenaltyEvents(eventId, new MatchEventsRepository.PenaltyEventCallback() {
            @Override
            public void onSuccess(PenaltyEventDM penaltyEvent) {
                // The player lookup is chained inside the event callback because the taker id is
                // known only once the event has arrived.
                fetchPlayerAndDeliver(penaltyEvent, callback);
            }

            @Override
            public void onFailure() {
                handler.post(callback::onError);

            }
        });
    }

    private void fetchPlayerAndDeliver(PenaltyEventDM penaltyEvent, LoadCallback callback) {

        int takerId = penaltyEvent.getTakerId();
        playerRepository.getPlayerProfile(takerId, new PlayerProfileRepository.SingleProfileCallbacks() {
            @Override
            public void onSuccess(PlayerProfileDM playerProfile) {
                deliverResult(penaltyEvent, playerProfile, callback);
            }

            @Override
            public void onError() {
                // A missing profile is not treated as an error: the model is still delivered, with
                // an empty taker name.
                deliverResult(penaltyEvent, null, callback);
            }
        });
    }

    private void deliverResult(PenaltyEventDM penaltyEvent, PlayerProfileDM playerProfile, LoadCallback callback) {

        PenaltyDiscussionUiModel uiModel = PenaltyDiscussionUiModel.create(penaltyEvent, playerProfile);
        // The model is built on whatever thread the repository callback used. Only the call into
        // the presenter's callback is moved onto the handler's thread.
        handler.post(() -> notifyCallback(callback, uiModel));
    }

    private static void notifyCallback(LoadCallback callback, PenaltyDiscussionUiModel uiModel) {
        callback.onSuccess(uiModel);
    }

}
