/*
 * Loads one goal event off the calling thread and delivers a finished header model through the
 * handler. loadEvent queues work on the executor. The match-event repository's result then
 * triggers a player profile lookup for the event's team ids, when there are any. The model is
 * built from the event plus whatever profiles arrived. Success and event-load failure are both
 * posted to the handler, so the callback runs on the handler's thread. A profile lookup error does
 * not fail the load; it falls back to an empty profile set, which leaves the names empty.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader;

import android.os.Handler;

import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.model.GoalEventDM;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public class EventDetailsLoaderImpl implements GoalDiscussionContract.EventDetailsLoader {

    private final Executor executor;
    private final Handler handler;
    private final PlayerProfileRepository playerProfileSource;
    private final MatchEventsRepository matchEventSource;

    EventDetailsLoaderImpl(Handler handler, Executor executor,
                           PlayerProfileRepository playerProfileSource,
                           MatchEventsRepository matchEventSource) {
        this.handler = handler;
        this.executor = executor;
        this.playerProfileSource = playerProfileSource;
        this.matchEventSource = matchEventSource;
    }

    @Override
    public void loadEvent(final int id, final EventDetailsCallback callback) {
        // Returns immediately; the repository calls, model building and posting all happen from
        // the executor task onward.
        executor.execute(() -> fetchMatchEvent(id, callback));
    }

    private void fetchMatchEvent(int matchEventId, EventDetailsCallback callback) {
        matchEventSource.loadGoalEvents(matchEventId, new MatchEventsRepository.PotmEventCallback() {
            @Override public void onSuccess(GoalEventDM matchEvent) {
                onMatchEventLoaded(matchEvent, callback);
            }

            @Override public void onFailure() {
                // Failure is posted to the handler just like success, so callers handle both
                // results on the same thread.
                handler.post(callback::onFailure);
            }
        });
    }

    private void onMatchEventLoaded(final GoalEventDM matchEvent, EventDetailsCallback callback) {
        // With no team ids the profile request is skipped entirely, and the model is built with
        // empty scorer and assister names.
        if (matchEvent.getTeamIds().size() > 0) {
            playerProfileSource.getPlayerProfiles(matchEvent.getTeamIds(),
                    new PlayerProfileRepository.ProfileListCallbacks() {
                        @Override
                        public void onSuccess(Set<PlayerProfileDM> players) {
                            buildAndPostEvent(matchEvent, players, callback);
                        }

                        @Override
                        public void onError() {
                            //Just skip using players to build it
                            buildAndPostEvent(matchEvent, Collections.emptySet(), callback);
                        }
                    });
        } else {
            buildAndPostEvent(matchEvent, Collections.emptySet(), callback);
        }
    }

    private void buildAndPostEvent(final GoalEventDM matchEvent,
                                   Set<PlayerProfileDM> playerProfiles,
                                   EventDetailsCallback callback) {
        // Profiles are turned into a SparseArray because fromMatchEvent looks up the scorer and
        // the assister by id with SparseArray.get.
        final GoalDiscussionHeaderUim finalEvent = GoalDiscussionHeaderUim
                .fromMatchEvent(matchEvent, IdentifiableKt.toSparseArray(playerProfiles));
        // The model is built on whatever thread the repository answered on, and only the delivery
        // is handed to the handler.
        handler.post(() -> deliverEvent(callback, finalEvent));
    }

    private static void deliverEvent(EventDetailsCallback callback, GoalDiscussionHeaderUim event) {
        callback.onLoaded(event);
    }
}
