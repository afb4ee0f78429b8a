/*
 * Supplies FinalScoreContributionInteractor instances to the dependency graph. It holds one
 * provider per dependency, pulls a value from each when asked, and passes them to
 * FinalScoreContributionModule.provideInteractor, whose result must be non-null.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

/**
 * Each get() call builds a new interactor, calling every provider field once for it.
 */
public final class FinalScoreContributionInteractorFactory implements dagger.internal.Factory {
    private javax.inject.Provider<com.daltelin.teams.data.repository.TeamsRepository> teamsRepositoryProvider;
    private javax.inject.Provider<com.daltelin.matches.data.repository.MatchesRepository> matchesRepositoryProvider;
    private javax.inject.Provider<com.daltelin.contributions.data.repository.ContributionsRepository> contributionsRepositoryProvider;
    private javax.inject.Provider<android.os.Handler> handlerProvider;
    private javax.inject.Provider<java.util.concurrent.Executor> executorProvider;

    /**
     * The no-argument constructor leaves all five providers null, so get() or provideInteractor()
     * on such an instance throws a NullPointerException. Only the static provideInteractor works
     * then.
     */
    public FinalScoreContributionInteractorFactory() {
    }

    public FinalScoreContributionInteractorFactory(
            javax.inject.Provider<com.daltelin.teams.data.repository.TeamsRepository> teamsRepositoryProvider,
            javax.inject.Provider<com.daltelin.matches.data.repository.MatchesRepository> matchesRepositoryProvider,
            javax.inject.Provider<com.daltelin.contributions.data.repository.ContributionsRepository> contributionsRepositoryProvider,
            javax.inject.Provider<android.os.Handler> handlerProvider,
            javax.inject.Provider<java.util.concurrent.Executor> executorProvider) {
        this.teamsRepositoryProvider = teamsRepositoryProvider;
        this.matchesRepositoryProvider = matchesRepositoryProvider;
        this.contributionsRepositoryProvider = contributionsRepositoryProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        return provideInteractor();
    }

    public FinalScoreContributionContract.Interactor provideInteractor() {
        // The providers are called in parameter order: teams, matches, contributions, handler,
        // executor. Each one may hand back a shared or a fresh object, depending on how it was
        // bound.
        return provideInteractor(
                teamsRepositoryProvider.get(),
                matchesRepositoryProvider.get(),
                contributionsRepositoryProvider.get(),
                handlerProvider.get(),
                executorProvider.get());
    }

    /**
     * Callers can pass dependencies directly. The module's result goes through Preconditions.checkNotNull together
     * with a message about null results.
     */
    public static FinalScoreContributionContract.Interactor provideInteractor(
            com.daltelin.teams.data.repository.TeamsRepository teamsRepository,
            com.daltelin.matches.data.repository.MatchesRepository matchesRepository,
            com.daltelin.contributions.data.repository.ContributionsRepository contributionsRepository,
            android.os.Handler handler,
            java.util.concurrent.Executor executor) {
        // checkNotNull returns the module's interactor unchanged when it is non-null, and
        // otherwise throws a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(
                FinalScoreContributionModule.provideInteractor(
                        teamsRepository,
                        matchesRepository,
                        contributionsRepository,
                        handler,
                        executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
