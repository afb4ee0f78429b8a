/*
 * Factory that builds a stats loader on each get(). It takes one instance from each of five
 * providers, passes them to PlayerDetailsStatsModule.provideStatsLoader and rejects a null result.
 * Nothing is cached here, so every get() also calls get() on all five providers.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.player.stats.data.repository.PlayerStatsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerDetailsStatsModule_StatsLoaderFactory implements Factory<PlayerDetailsStatsContract.StatsLoader> {
    /**
     * Providers are held instead of instances, so the dependencies are resolved at each get() call
     * and not at construction.
     */
    private Provider<PlayerProfileRepository> profileRepositoryProvider;
    private Provider<PlayerStatsRepository> statsRepositoryProvider;
    private Provider<CompetitionsRepository> competitionsRepositoryProvider;
    private Provider<Handler> handlerProvider;
    private Provider<Executor> executorProvider;

    public PlayerDetailsStatsModule_StatsLoaderFactory(Provider<PlayerProfileRepository> profileRepositoryProvider, Provider<PlayerStatsRepository> statsRepositoryProvider, Provider<CompetitionsRepository> competitionsRepositoryProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.statsRepositoryProvider = statsRepositoryProvider;
        this.competitionsRepositoryProvider = competitionsRepositoryProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public PlayerDetailsStatsContract.StatsLoader get() {
        return createLoader();
    }

    /**
     * Arguments are fetched in the order the module method declares them: the profile, stats and
     * competitions repositories, then the Handler, then the Executor.
     */
    public PlayerDetailsStatsContract.StatsLoader createLoader() {
        return provideStatsLoader(profileRepositoryProvider.get(), statsRepositoryProvider.get(), competitionsRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
    }

    /**
     * Static entry point that needs no factory instance. checkNotNull throws with the given
     * message if the module method returns null.
     */
    public static PlayerDetailsStatsContract.StatsLoader provideStatsLoader(PlayerProfileRepository playerProfileRepository, PlayerStatsRepository statsRepository, CompetitionsRepository competitionsRepository, Handler handler, Executor executor) {
        return Preconditions.checkNotNull(PlayerDetailsStatsModule.provideStatsLoader(playerProfileRepository, statsRepository, competitionsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
