/*
 * Wraps TeamVideosModule.provideCoordinator, which builds the team videos coordinator from a teams
 * repository, a videos repository, a Handler and an Executor. The static method takes ready values
 * and rejects a null result with NullPointerException. get() instead pulls each argument from its
 * Provider in parameter order and forwards them to that static method. DaggerTeamVideosComponent
 * calls the static form with repositories taken from its parent component.
 */
package com.daltelin.home.feed.view.list.videos.team;

import android.os.Handler;

import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.videos.data.repository.VideosRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamVideosInteractorModule_ProxyProvideInteractorFactory implements Factory<TeamVideosContract.Coordinator> {

    private TeamVideosModule module;
    private Provider<TeamsRepository> teamsRepositoryProvider;
    private Provider<VideosRepository> videosRepositoryProvider;
    private Provider<Handler> handlerProvider;
    private Provider<Executor> executorProvider;

    @Override
    public TeamVideosContract.Coordinator get() {
        return proxyProvideInteractor(module, teamsRepositoryProvider.get(), videosRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
    }

    public static TeamVideosContract.Coordinator proxyProvideInteractor(TeamVideosModule module, TeamsRepository teamsRepository, VideosRepository videosRepository, Handler handler, Executor executor) {
        return Preconditions.checkNotNull(module.provideCoordinator(teamsRepository, videosRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
