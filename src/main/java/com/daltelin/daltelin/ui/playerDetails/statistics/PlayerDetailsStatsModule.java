/*
 * Dagger module that supplies the statistics screen's loader and presenter. The loader is built
 * from three repositories plus a Handler and an Executor. The presenter gets the player id from
 * the fragment's arguments, along with the view and that loader.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.player.stats.data.repository.PlayerStatsRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class PlayerDetailsStatsModule {
    @Provides
    static PlayerDetailsStatsContract.StatsLoader provideStatsLoader(PlayerProfileRepository playerProfileRepository, PlayerStatsRepository statsRepository, CompetitionsRepository compRepo, Handler handler, Executor executor) {
        return new PlayerStatsLoader(playerProfileRepository, statsRepository, compRepo, handler, executor);
    }

    @Provides
    static PlayerDetailsStatsContract.StatsPresenter providePresenter(PlayerDetailsStatsContract.StatsView view, PlayerDetailsStatsContract.StatsLoader loader) {
        // The key matches the one PlayerStatisticsFragment.newInstance stores. The cast requires
        // the injected view to be that fragment, so any other StatsView implementation throws
        // ClassCastException here.
        int playerId = ExtrasReader.getIntArgument("playerId", (PlayerStatisticsFragment) view, -1);
        return new PlayerDetailsStatsPresenter(playerId, view, loader);
    }
}
