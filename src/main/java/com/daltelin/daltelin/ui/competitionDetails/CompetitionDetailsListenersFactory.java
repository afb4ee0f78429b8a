/*
 * Builds a CompetitionDetailsContract.Coordinator for Dagger-style injection. The constructor only
 * stores seven providers; each get() or getCoordinator() call pulls one instance from every
 * provider and passes them, in parameter order, to CompetitionDetailsFactory.createCoordinator.
 * The static provideListeners path does the same with dependencies the caller already holds. A
 * null coordinator is never returned: the null check raises an error instead.
 */
package com.daltelin.daltelin.ui.competitionDetails;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.daltelin.data.links.sharing.ShareUriCreator;
import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.subregions.data.di.SubRegionRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitionDetailsListenersFactory implements Factory {

    /**
     * Providers are queried at build time, not here, so each call may get fresh or shared
     * instances as each provider decides.
     */
    private Provider<ShareUriCreator> dataSourceProvider;
    private Provider<SubRegionRepository> subregionRepositoryProvider;
    /**
     * Despite its name, this provider supplies the FollowsFacade, just as dataSourceProvider
     * supplies the ShareUriCreator.
     */
    private Provider<FollowsFacade> repositoryProvider;
    private Provider<CompetitionsRepository> competitionRepositoryProvider;
    private Provider<OrganizationsRepository> organizationRepositoryProvider;
    private Provider<Handler> handlerProvider;
    private Provider<Executor> executorProvider;

    public CompetitionDetailsListenersFactory(
            Provider<ShareUriCreator> dataSourceProvider,
            Provider<SubRegionRepository> subregionRepositoryProvider,
            Provider<FollowsFacade> repositoryProvider,
            Provider<CompetitionsRepository> competitionRepositoryProvider,
            Provider<OrganizationsRepository> organizationRepositoryProvider,
            Provider<Handler> handlerProvider,
            Provider<Executor> executorProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.subregionRepositoryProvider = subregionRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.competitionRepositoryProvider = competitionRepositoryProvider;
        this.organizationRepositoryProvider = organizationRepositoryProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Factory is used as a raw type, so this returns Object; getCoordinator gives the same result
     * typed.
     */
    @Override
    public Object get() {
        return getCoordinator();
    }

    public CompetitionDetailsContract.Coordinator getCoordinator() {
        // Values are fetched in the exact order of provideListeners' parameters, which
        // createCoordinator receives unchanged.
        return provideListeners(dataSourceProvider.get(), subregionRepositoryProvider.get(),
                repositoryProvider.get(), competitionRepositoryProvider.get(),
                organizationRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
    }

    public static CompetitionDetailsContract.Coordinator provideListeners(ShareUriCreator shareUriCreator, SubRegionRepository subregionRepository, FollowsFacade repository, CompetitionsRepository competitionRepository, OrganizationsRepository organizationRepository, Handler handler, Executor executor) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if
        // createCoordinator returns null.
        return Preconditions.checkNotNull(CompetitionDetailsFactory.createCoordinator(shareUriCreator, subregionRepository, repository, competitionRepository, organizationRepository, handler, executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
