/*
 * Runs the repository lookup on the executor: loadEvent only schedules fetchEvent and returns at
 * once. When a record comes back successfully, it is turned into a header model before posting.
 * Success and failure both reach the caller's LoadCallback only through handler.post.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader;

import android.os.Handler;

import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.model.StateEventDM;

import java.util.concurrent.Executor;

/**
 * Loads the state event on a background thread and posts the result back through the handler.
 */
public class ThreadedLoader implements StateDiscussionHeaderContract.Loader {

    private final Handler handler;
    private final Executor executor;
    private final MatchEventsRepository repository;

    ThreadedLoader(Handler handler, Executor executor, MatchEventsRepository matchEventsRepository) {
        this.handler = handler;
        this.executor = executor;
        this.repository = matchEventsRepository;
    }

    @Override
    public void loadEvent(int eventId, final LoadCallback loadCallback) {
        executor.execute(() -> fetchEvent(eventId, loadCallback));
    }

    private void fetchEvent(int eventId, final LoadCallback loadCallback) {
        repository.loadStateEvents(eventId, new MatchEventsRepository.StateEventCallback() {
            @Override
            public void onSuccess(StateEventDM stateEvent) {
                // The conversion runs on the repository's callback thread, so the posted runnable
                // carries a finished model.
                final StateDiscussionHeaderModel stateDiscussionHeaderModel = StateDiscussionHeaderModel.fromRecord(stateEvent);
                // Posting makes onLoaded run on the handler's thread, not on whatever thread the
                // repository calls back on.
                handler.post(() -> notifyLoaded(loadCallback, stateDiscussionHeaderModel));
            }

            @Override
            public void onFailure() {
                // Failure is posted as well, so both outcomes reach the caller on the same thread.
                handler.post(loadCallback::onFailure);
            }
        });
    }

    private static void notifyLoaded(LoadCallback loadCallback, StateDiscussionHeaderModel stateDiscussionHeaderModel) {
        loadCallback.onLoaded(stateDiscussionHeaderModel);
    }
}
