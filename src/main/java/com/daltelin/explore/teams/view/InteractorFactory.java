/*
 * Supplies the teams coordinator to the dependency graph. On each get(), the five providers are
 * read for teams by round, follows, organizations, a Handler and an Executor. Their values go in
 * that order to ExploreTeamsFactory.createCoordinator. No result is cached here, so every get()
 * calls createCoordinator again.
 */
package com.daltelin.explore.teams.view;

import android.os.Handler;

import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.teams.di.TeamsForRounds;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorFactory implements Factory<ExploreTeamsContract.TeamsCoordinator> {
    private Provider<TeamsForRounds> repositoryProvider;

    private Provider<FollowsFacade> dataProvider;

    private Provider<OrganizationsRepository> organizationProvider;

    private Provider<Handler> handlerProvider;

    private Provider<Executor> executorProvider;

    public InteractorFactory(Provider<TeamsForRounds> repositoryProvider, Provider<FollowsFacade> dataProvider, Provider<OrganizationsRepository> organizationProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
        this.organizationProvider = organizationProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public ExploreTeamsContract.TeamsCoordinator get() {
        return createInteractor();
    }

    public ExploreTeamsContract.TeamsCoordinator createInteractor() {
        // The argument order must match provideInteractor's parameters. The five types all differ,
        // so a swapped pair would fail to compile rather than pass the wrong object.
        return provideInteractor(repositoryProvider.get(), dataProvider.get(), organizationProvider.get(), handlerProvider.get(), executorProvider.get());
    }

    public static ExploreTeamsContract.TeamsCoordinator provideInteractor(TeamsForRounds repository, FollowsFacade dataRepository, OrganizationsRepository organizationRepository, Handler handler, Executor executor) {
        // A null coordinator from ExploreTeamsFactory becomes a NullPointerException carrying this
        // message instead of a null result.
        return Preconditions.checkNotNull(ExploreTeamsFactory.createCoordinator(repository, dataRepository, organizationRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
