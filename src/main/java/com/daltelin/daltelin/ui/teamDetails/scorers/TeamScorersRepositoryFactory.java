/*
 * Supplies TeamScorersRepository instances as a Dagger Factory. get pulls each dependency from its
 * Provider and passes them to the static provideRepository. That method builds the repository
 * through TeamScorersModule and rejects a null result.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.player.stats.data.repository.PlayerStatsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamScorersRepositoryFactory implements Factory<TeamScorersContract.TeamScorersRepository> {

    private Provider<CompetitionsRepository> competitionsRepositoryProvider;
    private Provider<PlayerProfileRepository> playerProfileRepositoryProvider;
    private Provider<PlayerStatsRepository> playerStatsRepositoryProvider;
    private Provider<Handler> handlerProvider;
    private Provider<Executor> executorProvider;

    /**
     * Each call reads all five providers and builds a new repository through the module.
     */
    @Override
    public TeamScorersContract.TeamScorersRepository get() {
        return provideRepository(
                competitionsRepositoryProvider.get(),
                playerProfileRepositoryProvider.get(),
                playerStatsRepositoryProvider.get(),
                handlerProvider.get(),
                executorProvider.get()
        );
    }

    public static TeamScorersContract.TeamScorersRepository provideRepository(
            CompetitionsRepository competitionsRepository,
            PlayerProfileRepository playerProfileRepository,
            PlayerStatsRepository playerStatsRepository,
            Handler handler,
            Executor executor) {

        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null; otherwise the repository is returned as it is.
        return Preconditions.checkNotNull(TeamScorersModule.provideRepository(
                competitionsRepository,
                playerProfileRepository,
                playerStatsRepository,
                handler,
                executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
