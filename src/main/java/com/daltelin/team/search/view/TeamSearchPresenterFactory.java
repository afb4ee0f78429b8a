/*
 * Builds the search coordinator. It reads one value from each of the four providers and passes
 * them, in that order, to TeamSearchFactory.createCoordinator. get returns the same result as
 * createPresenter, typed as Object to match the raw Factory interface.
 */
package com.daltelin.team.search.view;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class TeamSearchPresenterFactory implements dagger.internal.Factory {
    private javax.inject.Provider<com.daltelin.search.data.repositories.SearchRepository> searchRepositoryProvider;
    private javax.inject.Provider<com.daltelin.teams.data.repository.TeamsRepository> teamsRepositoryProvider;
    private javax.inject.Provider<Handler> handlerProvider;
    private javax.inject.Provider<Executor> executorProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public TeamSearchContract.Coordinator createPresenter() {
        // Every provider is queried again on each call, so a new set of arguments reaches
        // createCoordinator each time.
        return providePresenter(searchRepositoryProvider.get(), teamsRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
    }

    public static TeamSearchContract.Coordinator providePresenter(com.daltelin.search.data.repositories.SearchRepository searchRepository, com.daltelin.teams.data.repository.TeamsRepository teamsRepository, Handler handler, Executor executor) {
        // If TeamSearchFactory returns null, checkNotNull throws a NullPointerException with this
        // message instead of handing null on.
        return dagger.internal.Preconditions.checkNotNull(com.daltelin.team.search.view.TeamSearchFactory.createCoordinator(searchRepository, teamsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
