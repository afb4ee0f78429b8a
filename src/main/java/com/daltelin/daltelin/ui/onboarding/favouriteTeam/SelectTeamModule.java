/*
 * Static providers that build the team loader and the presenter; the factory classes call them and
 * null-check the result. Each call returns a new instance, and the class is abstract, so it cannot
 * be instantiated.
 */
package com.daltelin.daltelin.ui.onboarding.favouriteTeam;

import android.os.Handler;

import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

public abstract class SelectTeamModule {

    static SelectTeamContract.SelectTeamsLoader provideLoader(TeamsRepository teamsRepository, Handler handler, Executor executor) {
        return new SelectTeamsLoaderImpl(teamsRepository, handler, executor);
    }

    static SelectTeamContract.SelectTeamPresenterActions providePresenter(SelectTeamContract.SelectTeamView view,
                                                                          SelectTeamContract.SelectTeamsLoader loader) {
        return new SelectTeamPresenter(view, loader);
    }
}
