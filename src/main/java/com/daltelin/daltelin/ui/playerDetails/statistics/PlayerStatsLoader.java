/*
 * Loads a player's statistics off the caller's thread and reports back through the handler.
 * loadStatistics queues work on the executor, which asks PlayerStatsRepository for match stats of
 * the given competition. A non-empty result leads to a CompetitionsRepository query for the
 * competition ids those stats contain. PlayerStatsData is then built from both sets, and every
 * callback method is run through handler.post. A stats-repository error or a competitions failure
 * is reported as empty; an empty stats set is reported as an error.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.competitions.data.repository.CompetitionsRepository.CompetitionsCallback;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerDetailsStatsContract.StatsLoader;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerDetailsStatsContract.StatsLoader.StatsLoaderCallback;
import com.daltelin.model.CompetitionDM;
import com.daltelin.model.IdCollector;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.model.entity.ApiPlayerMatchStats;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.player.stats.data.repository.PlayerStatsRepository;
import com.daltelin.player.stats.data.repository.PlayerStatsRepository.PlayerStatsCallback;
import com.daltelin.utils.common.extensions.IntSetKt;

import java.util.Set;
import java.util.concurrent.Executor;

public class PlayerStatsLoader implements StatsLoader {

    private final Executor executor;
    private final CompetitionsRepository competitionsRepository;
    private final Handler handler;
    private final PlayerStatsRepository statsRepository;
    private final PlayerProfileRepository profileRepository;

    PlayerStatsLoader(final PlayerProfileRepository profileRepository, final PlayerStatsRepository statsRepository,
                      final CompetitionsRepository competitionsRepository, final Handler handler, final Executor executor) {
        this.profileRepository = profileRepository;
        this.handler = handler;
        this.competitionsRepository = competitionsRepository;
        this.executor = executor;
        this.statsRepository = statsRepository;
    }

    @Override
    public void loadStatistics(final int initialCompetitionId, final StatsLoaderCallback callback) {
        // Returns at once; the repository calls run on the executor's thread.
        executor.execute(() -> {
            fetchPlayerStats(initialCompetitionId, callback);
        });
    }

    private void fetchPlayerStats(final int initialCompetitionId, StatsLoaderCallback callback) {
        // Which thread runs these repository callbacks is up to the repository; every outcome
        // below is moved to the handler before it reaches the caller.
        statsRepository.loadPlayerStats(initialCompetitionId, new PlayerStatsCallback() {
            @Override
            public void onSuccess(Set<ApiPlayerMatchStats> matchStats) {
                fetchCompetitions(matchStats, callback);
            }

            @Override
            public void onError() {
                notifyEmpty(callback);
            }
        });
    }

    private void fetchCompetitions(Set<ApiPlayerMatchStats> matchStats, StatsLoaderCallback callback) {
        if (matchStats.size() > 0) {
            // Only ids picked by IdCollector.distinctPositiveCompetitionIds from the stats are
            // requested, so duplicates are asked for once.
            competitionsRepository.getCompetitionsByIds(IntSetKt.toSetFromJava(IdCollector.distinctPositiveCompetitionIds
                    (IdentifiableKt.toSparseArray(matchStats))), new CompetitionsCallback() {
                @Override
                public void onSuccess(Set<CompetitionDM> competitions) {
                    buildStatsAndNotify(competitions, matchStats, callback);
                }

                @Override
                public void onFailure() {
                    notifyEmpty(callback);
                }
            });
        } else {
            // An empty stats set never queries competitions and ends in onLoadError, not
            // onLoadEmpty.
            handler.post(callback::onLoadError);
        }
    }

    private void buildStatsAndNotify(Set<CompetitionDM> competitions, Set<ApiPlayerMatchStats> matchStats, StatsLoaderCallback callback) {
        // The data is built on the thread that ran the competitions callback, so only the finished
        // object crosses to the handler's thread.
        final PlayerStatsData stats = PlayerStatsData.create(IdentifiableKt.toSparseArray(matchStats),
                IdentifiableKt.toSparseArray(competitions));
        handler.post(()-> {
            notifySuccess(callback, stats);
        });
    }

    private static void notifySuccess(StatsLoaderCallback callback, PlayerStatsData stats) {
        callback.onLoadSuccess(stats);
    }

    private void notifyEmpty(final StatsLoaderCallback callback) {
        handler.post(callback::onLoadEmpty);
    }

    @Override
    public void cancelLoading() {
        // Queues profileRepository.refresh on the executor. The stats and competitions requests
        // are not touched, and callbacks already posted to the handler still run.
        executor.execute(profileRepository::refresh);
    }
}
