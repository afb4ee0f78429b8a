/*
 * Holds the header view and context, and supplies the two objects the component asks for. The
 * static method builds an event loader from a handler, an executor and the two repositories.
 * providePresenter builds a presenter from the stored view and context plus a loader it is given.
 * The view is passed as GoalDiscussionView, so the presenter can call back into it.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader;

import android.content.Context;
import android.os.Handler;

import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

public class GoalDiscussionModule {
    private final GoalDiscussionContract.GoalDiscussionView view;
    private final Context context;

    GoalDiscussionModule(GoalDiscussionContract.GoalDiscussionView view, Context context) {
        this.view = view;
        this.context = context;
    }

    static GoalDiscussionContract.EventDetailsLoader provideEventDetailsLoader(
            Handler handler,
            Executor executor,
            PlayerProfileRepository playerProfileSource,
            MatchEventsRepository matchEventSource) {
        return new EventDetailsLoaderImpl(
                handler,
                executor,
                playerProfileSource,
                matchEventSource);
    }

    /**
     * Instance method because it needs the stored view and context, unlike the static loader
     * method.
     */
    public GoalDiscussionContract.GoalDiscussionPresenter providePresenter(
            GoalDiscussionContract.EventDetailsLoader loader
    ) {
        return new GoalDiscussionPresenterImpl(view, context, loader);
    }
}
