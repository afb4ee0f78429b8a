/*
 * Keeps a TeamView's context and view and creates the team presenter and interactor. The presenter
 * receives the context as a LifecycleOwner so it can watch the owner's lifecycle.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.team;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

public class TeamModule {

    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final TeamContract.View2 view;

    TeamModule(final Context context, final TeamContract.View2 view) {
        this.view = view;
        this.context = context;
        // The context must implement LifecycleOwner, or this cast throws ClassCastException during
        // TeamView construction.
        this.lifecycleOwner = (LifecycleOwner) this.context;
    }

    public TeamContract.Presenter providePresenter(final TeamContract.Interactor interactor) {
        return new TeamPresenter(view, lifecycleOwner, interactor);
    }

    public TeamContract.Interactor provideInteractor(final TeamsRepository teamsRepository, final Executor executor, final Handler handler) {
        // The handler is passed before the executor to match TeamInteractor's constructor order.
        return new TeamInteractor(teamsRepository, handler, executor);
    }
}
