/*
 * Loads one substitution event and the profiles of its players off the caller's thread, then hands
 * a finished UI model back through a Handler. loadEvent queues fetchMatchEvent on the executor. A
 * successful event lookup continues into loadPlayerProfiles, which either fetches profiles or goes
 * straight on with none. deliverUiModel then builds the SubstitutionDiscussionHeaderUiModel and
 * posts it. Both outcomes reach LoadCallback only through mainHandler, so onLoaded and onFailure
 * run on that handler's thread.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader;

import android.os.Handler;
import android.util.SparseArray;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeaderContract.EventLoader;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.model.SubstitutionEventDM;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public class BackgroundEventLoader implements EventLoader {

    /**
     * The Handler whose thread runs every LoadCallback call; the executor only starts the work.
     */
    private final Handler mainHandler;
    private final Executor executor;
    private final PlayerProfileRepository playerProfileLoader;
    private final MatchEventsRepository matchEventDataSource;

    BackgroundEventLoader(Handler mainHandler,
                                  Executor executor,
                                  PlayerProfileRepository playerProfileLoader, MatchEventsRepository matchEventDataSource) {
        this.mainHandler = mainHandler;
        this.executor = executor;
        this.playerProfileLoader = playerProfileLoader;
        this.matchEventDataSource = matchEventDataSource;
    }

    @Override
    public void loadEvent(int eventId, LoadCallback callback) {
        // Returns at once; the event lookup begins later on the executor.
        executor.execute(() -> fetchMatchEvent(eventId, callback));
    }

    private void fetchMatchEvent(int eventId, LoadCallback callback) {
        matchEventDataSource.loadSubstitutionEvents(eventId, new MatchEventsRepository.SubstitutionEventCallback() {
            @Override
            public void onSuccess(SubstitutionEventDM substitutionEvent) {
                loadPlayerProfiles(substitutionEvent, callback);
            }

            @Override
            public void onFailure() {
                // Failure is posted the same way as success, so it runs on mainHandler's thread
                // like onLoaded does.
                mainHandler.post(callback::onFailure);
            }
        });
    }

    private void loadPlayerProfiles(SubstitutionEventDM substitutionEvent, LoadCallback callback) {
        // With no ids the profile lookup is skipped, and the player names come out empty.
        if (substitutionEvent.getTeamIds().size() > 0) {
            playerProfileLoader.getPlayerProfiles(substitutionEvent.getTeamIds(), new PlayerProfileRepository.ProfileListCallbacks() {
                @Override
                public void onSuccess(Set<PlayerProfileDM> profiles) {
                    deliverUiModel(substitutionEvent, profiles, callback);
                }

                @Override
                public void onError() {
                    // A profile error does not fail the load: the header still loads, just with
                    // empty player names.
                    deliverUiModel(substitutionEvent, Collections.<PlayerProfileDM>emptySet(), callback);
                }
            });
        } else {
            deliverUiModel(substitutionEvent, Collections.<PlayerProfileDM>emptySet(), callback);
        }
    }

    private void deliverUiModel(SubstitutionEventDM substitutionEvent, Set<PlayerProfileDM> profiles, final LoadCallback callback) {
        // SubstitutionDiscussionHeaderUiModel.create looks profiles up in this array by player id.
        SparseArray<PlayerProfileDM> playerProfileList = IdentifiableKt.toSparseArray(profiles);
        SubstitutionDiscussionHeaderUiModel uiModel = SubstitutionDiscussionHeaderUiModel.create(substitutionEvent, playerProfileList);
        mainHandler.post(() -> notifyLoaded(callback, uiModel));
    }

    private static void notifyLoaded(final LoadCallback callback, final SubstitutionDiscussionHeaderUiModel uiModel) {
        callback.onLoaded(uiModel);
    }
}
