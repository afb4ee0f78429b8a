/*
 * Builds the substitution-contribution interactor on demand by pulling one value from each of five
 * providers and passing them to the module's provideInteractor method. Each get() call resolves
 * every provider again and returns a new interactor. Whether the dependencies themselves are
 * shared depends on how those providers scope them. The static provideInteractor lets a caller
 * that already holds the values skip the providers and still get the null check.
 */
package com.daltelin.daltelin.ui.substitutionContribution;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubstitutionContributionModule_ProvideInteractorFactory implements Factory<SubstitutionContributionContract.Interactor> {
    /**
     * Providers are held instead of resolved values, so each dependency is looked up only when
     * get() runs, not when the factory is created.
     */
    private Provider<ContributionsSheetInteractor> analyticsTrackerProvider;

    private Provider<MatchesRepository> matchesRepositoryProvider;

    private Provider<ContributionsRepository> contributionsRepositoryProvider;

    private Provider<Handler> handlerProvider;

    private Provider<Executor> executorProvider;

    public SubstitutionContributionModule_ProvideInteractorFactory(Provider<ContributionsSheetInteractor> analyticsTrackerProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<ContributionsRepository> contributionsRepositoryProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.matchesRepositoryProvider = matchesRepositoryProvider;
        this.contributionsRepositoryProvider = contributionsRepositoryProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    public static SubstitutionContributionModule_ProvideInteractorFactory create(Provider<ContributionsSheetInteractor> analyticsTrackerProvider, Provider<MatchesRepository> matchesRepositoryProvider, Provider<ContributionsRepository> contributionsRepositoryProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
        return new SubstitutionContributionModule_ProvideInteractorFactory(analyticsTrackerProvider, matchesRepositoryProvider, contributionsRepositoryProvider, handlerProvider, executorProvider);
    }

    @Override
    public SubstitutionContributionContract.Interactor get() {
        // Providers are asked in the order of the module method's parameters, and one that throws
        // aborts the whole build.
        return SubstitutionContributionModule_ProvideInteractorFactory.provideInteractor(analyticsTrackerProvider.get(), matchesRepositoryProvider.get(), contributionsRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
    }

    public static SubstitutionContributionContract.Interactor provideInteractor(ContributionsSheetInteractor tracker, MatchesRepository matchesRepository, ContributionsRepository contributionsRepository, Handler handler, Executor executor) {
        // A null from the module method becomes a NullPointerException with this message, so a
        // missing interactor shows up here instead of at its first use.
        return Preconditions.checkNotNull(SubstitutionContributionModule.provideInteractor(tracker, matchesRepository, contributionsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
