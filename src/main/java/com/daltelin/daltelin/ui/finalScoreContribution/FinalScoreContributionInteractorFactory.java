package com.daltelin.daltelin.ui.finalScoreContribution;

/**
 * Each b() call builds a new interactor, calling every provider field once for it.
 */
public final class FinalScoreContributionInteractorFactory implements b.b.c_2 {
    /**
     * These provider fields have no initializer here. They must be set before the no-argument
     * provideInteractor runs.
     */
    private javax.a.a_2<com.daltelin.teams.data.repository.TeamsRepository> teamsRepositoryProvider;
    private javax.a.a_2<com.daltelin.matches.data.repository.MatchesRepository> matchesRepositoryProvider;
    private javax.a.a_2<com.daltelin.contributions.data.repository.ContributionsRepository> contributionsRepositoryProvider;
    private javax.a.a_2<android.os.Handler> handlerProvider;
    private javax.a.a_2<java.util.concurrent.Executor> executorProvider;

    @Override
    public Object b() {
        return provideInteractor();
    }

    public FinalScoreContributionContract.Interactor provideInteractor() {
        return provideInteractor(
                teamsRepositoryProvider.b(),
                matchesRepositoryProvider.b(),
                contributionsRepositoryProvider.b(),
                handlerProvider.b(),
                executorProvider.b());
    }

    /**
     * Callers can pass dependencies directly. The module's result goes through b.b.g_2.a together
     * with a message about null results.
     */
    public static FinalScoreContributionContract.Interactor provideInteractor(
            com.daltelin.teams.data.repository.TeamsRepository teamsRepository,
            com.daltelin.matches.data.repository.MatchesRepository matchesRepository,
            com.daltelin.contributions.data.repository.ContributionsRepository contributionsRepository,
            android.os.Handler handler,
            java.util.concurrent.Executor executor) {
        return b.b.g_2.a(
                FinalScoreContributionModule.provideInteractor(
                        teamsRepository,
                        matchesRepository,
                        contributionsRepository,
                        handler,
                        executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
