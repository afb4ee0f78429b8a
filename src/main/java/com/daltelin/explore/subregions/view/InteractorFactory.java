/*
 * Supplies the sub-regions coordinator to the dependency graph. Each get() reads a repository, a
 * Handler and an Executor from the three providers and passes them to
 * ExploreSubRegionsProvider.createCoordinator. Nothing is cached here, so every call looks the
 * providers up again.
 */
package com.daltelin.explore.subregions.view;

import android.os.Handler;

import com.daltelin.subregions.data.di.SubRegionRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorFactory implements Factory<ExploreSubRegionsContract.SubRegionsCoordinator> {
    private Provider<SubRegionRepository> repositoryProvider;

    private Provider<Handler> handlerProvider;

    private Provider<Executor> executorProvider;

    public InteractorFactory(Provider<SubRegionRepository> repositoryProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public ExploreSubRegionsContract.SubRegionsCoordinator get() {
        return createInteractor();
    }

    public ExploreSubRegionsContract.SubRegionsCoordinator createInteractor() {
        // The providers are queried on every call, in argument order with the repository first.
        return provideInteractor(repositoryProvider.get(), handlerProvider.get(), executorProvider.get());
    }

    public static ExploreSubRegionsContract.SubRegionsCoordinator provideInteractor(SubRegionRepository repository, Handler handler, Executor executor) {
        // If createCoordinator returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(ExploreSubRegionsProvider.createCoordinator(repository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
