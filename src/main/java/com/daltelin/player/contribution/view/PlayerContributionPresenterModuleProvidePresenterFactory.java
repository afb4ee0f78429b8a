/*
 * Builds the player contribution coordinator from six injected providers. get() delegates to
 * createPresenter, which calls get() on each provider in argument order and passes the results to
 * the static providePresenter. That method asks PlayerContributionFactory.createCoordinator for
 * the object and rejects a null result. Nothing is cached here, so each call fetches dependencies
 * again and returns whatever the factory method produces.
 */
package com.daltelin.player.contribution.view;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Raw Factory, so get() returns Object; callers needing the typed result use createPresenter.
 */
public final class PlayerContributionPresenterModuleProvidePresenterFactory implements Factory {
    private Provider<TeamsRepository> teamsRepositoryProvider;
    private Provider<PlayerProfileRepository> profilesRepositoryProvider;
    private Provider<OrganizationsRepository> organizationsRepositoryProvider;
    private Provider<Handler> handlerProvider;
    private Provider<Executor> executorProvider;
    private Provider<ContributionsSheetInteractor> analyticsProvider;

    public PlayerContributionPresenterModuleProvidePresenterFactory(Provider<TeamsRepository> teamsRepositoryProvider,
                                                                    Provider<PlayerProfileRepository> profilesRepositoryProvider,
                                                                    Provider<OrganizationsRepository> organizationsRepositoryProvider,
                                                                    Provider<Handler> handlerProvider,
                                                                    Provider<Executor> executorProvider,
                                                                    Provider<ContributionsSheetInteractor> analyticsProvider) {
        this.teamsRepositoryProvider = teamsRepositoryProvider;
        this.profilesRepositoryProvider = profilesRepositoryProvider;
        this.organizationsRepositoryProvider = organizationsRepositoryProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * A null provider field fails with NullPointerException at its get(), after the providers
     * before it have already been called.
     */
    public PlayerContributionContract.Coordinator createPresenter() {
        return providePresenter(teamsRepositoryProvider.get(), profilesRepositoryProvider.get(), organizationsRepositoryProvider.get(),
                handlerProvider.get(), executorProvider.get(), analyticsProvider.get());
    }

    /**
     * Static so a component can call it directly with resolved dependencies, bypassing the
     * providers.
     */
    public static PlayerContributionContract.Coordinator providePresenter(TeamsRepository teamsRepository,
                                                                          PlayerProfileRepository profilesRepository,
                                                                          OrganizationsRepository organizationsRepository,
                                                                          Handler handler, Executor executor, ContributionsSheetInteractor analytics) {
        // checkNotNull throws NullPointerException with this message if createCoordinator returns
        // null, so callers never receive null.
        return Preconditions.checkNotNull(PlayerContributionFactory.createCoordinator(teamsRepository, profilesRepository, organizationsRepository, handler, executor,
                analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
