/*
 * Builds the goal contribution interactor from four providers. get asks each provider in turn for
 * a player profile repository, a match players repository, a Handler and an Executor. It passes
 * them to the static provideInteractor, which delegates to
 * GoalContributionModule.provideInteractor and rejects a null result. The static method can also
 * be called directly with ready instances, bypassing the providers.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import android.os.Handler;

import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

@SuppressWarnings("unchecked")
public final class GoalContributionInteractorFactory implements dagger.internal.Factory<GoalContributionContract.GoalContributionInteractor> {
    /**
     * Providers are held instead of instances, so every get call asks them afresh. Whether that
     * yields new objects depends on how each provider is scoped.
     */
    private javax.inject.Provider<PlayerProfileRepository> playerProfilesDataSourceProvider;
    private javax.inject.Provider<MatchPlayersRepository> matchPlayersDataSourceProvider;
    private javax.inject.Provider<Handler> handlerProvider;
    private javax.inject.Provider<Executor> executorProvider;

    public GoalContributionInteractorFactory(javax.inject.Provider<PlayerProfileRepository> playerProfilesDataSourceProvider,
                                             javax.inject.Provider<MatchPlayersRepository> matchPlayersDataSourceProvider,
                                             javax.inject.Provider<Handler> handlerProvider,
                                             javax.inject.Provider<Executor> executorProvider) {
        this.playerProfilesDataSourceProvider = playerProfilesDataSourceProvider;
        this.matchPlayersDataSourceProvider = matchPlayersDataSourceProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Arguments are resolved in the same order as provideInteractor's parameters: profiles, match
     * players, handler, executor.
     */
    public GoalContributionContract.GoalContributionInteractor get() {
        return provideInteractor(
                playerProfilesDataSourceProvider.get(),
                matchPlayersDataSourceProvider.get(),
                handlerProvider.get(),
                executorProvider.get());
    }

    public static GoalContributionContract.GoalContributionInteractor provideInteractor(final PlayerProfileRepository playersRepository,
                                                                                        final MatchPlayersRepository matchPlayersRepository,
                                                                                        final Handler mainThreadHandler,
                                                                                        final Executor uiExecutor) {
        // checkNotNull throws a NullPointerException carrying the given message if the module
        // returns null, so a caller of this method never receives null.
        return dagger.internal.Preconditions.checkNotNull(GoalContributionModule.provideInteractor(
                playersRepository,
                matchPlayersRepository,
                mainThreadHandler,
                uiExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
