/*
 * Loads a team's scorers by chaining three asynchronous lookups: player stats for the team, then
 * profiles for those players, then the competitions named in their stats. It then builds the
 * per-competition result with TeamScorers.create. The chain starts on the executor, and each step
 * runs inside the previous repository's callback. Every outcome, whether success, empty or error,
 * reaches the presenter's callback through handler.post. A failure at any step ends the chain with
 * onError.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

import android.os.Handler;
import android.util.SparseArray;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.model.CompetitionDM;
import com.daltelin.model.IdCollector;
import com.daltelin.model.ScorerDM;
import com.daltelin.model.ScorersKt;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.player.stats.data.repository.PlayerStatsRepository;
import com.daltelin.utils.common.android.SparseArrayKt;
import com.daltelin.utils.common.extensions.IntSetKt;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;

class TeamScorersRepositoryImpl implements TeamScorersContract.TeamScorersRepository {

    private final Handler handler;
    private final Executor executor;

    private final PlayerProfileRepository playerProfileRepository;
    private final PlayerStatsRepository playerStatsRepository;
    private final CompetitionsRepository competitionsRepository;

    TeamScorersRepositoryImpl(CompetitionsRepository competitionsRepository, PlayerProfileRepository playerProfileRepository,
                              PlayerStatsRepository playerStatsRepository, Handler handler, Executor executor) {

        this.playerProfileRepository = playerProfileRepository;
        this.handler = handler;
        this.executor = executor;
        this.playerStatsRepository = playerStatsRepository;
        this.competitionsRepository = competitionsRepository;
    }

    @Override
    public void loadScorers(int teamId, TeamScorersRepositoryCallback callback) {
        // Only the first step is moved onto the executor; later steps run on whatever threads the
        // other repositories call back on.
        executor.execute(() -> fetchScorers(teamId, callback));
    }

    private void fetchScorers(int teamId, TeamScorersRepositoryCallback callback) {
        playerStatsRepository.loadScorers(teamId, new PlayerStatsRepository.ScorersCallback() {
            @Override
            public void onSuccess(Set<ScorerDM> scorers) {
                loadProfiles(IdentifiableKt.toSparseArray(scorers), callback);
            }

            @Override
            public void onError() {
                // Posting through the handler delivers errors on the same handler as the success
                // path.
                handler.post(callback::onError);
            }
        });
    }

    private void loadProfiles(SparseArray<ScorerDM> scorers, TeamScorersRepositoryCallback callback) {

        // With no scorers, the profile and competition lookups are skipped and an empty list is
        // delivered, which the presenter shows as the empty state.
        if (scorers.size() == 0) {
            handler.post(() -> returnEmpty(callback));
        } else {

            // Asks for the profiles of the player ids in the scorers array, and passes the scorers
            // along unchanged.
            playerProfileRepository.getPlayerProfiles(ScorersKt.playerIds(SparseArrayKt.toList(scorers)), new PlayerProfileRepository.ProfileListCallbacks() {
                @Override
                public void onSuccess(Set<PlayerProfileDM> profiles) {
                    loadCompetitions(scorers, IdentifiableKt.toSparseArray(profiles), callback);
                }

                @Override
                public void onError() {
                    handler.post(callback::onError);
                }
            });
        }
    }

    private static void returnEmpty(TeamScorersRepositoryCallback callback) {
        callback.onScorersLoaded(new ArrayList<>(0));
    }

    private void loadCompetitions(SparseArray<ScorerDM> scorers,
                                  SparseArray<PlayerProfileDM> profiles,
                                  TeamScorersRepositoryCallback callback) {

        if (scorers.size() > 0) {
            // The competition ids are collected from the scorers' stats, so only competitions in
            // which some scorer has stats are fetched.
            competitionsRepository.getCompetitionsByIds(IntSetKt.toSetFromJava(IdCollector.collectCompetitionIdArray(scorers)), new CompetitionsRepository.CompetitionsCallback() {
                @Override
                public void onSuccess(Set<CompetitionDM> competitions) {
                    buildResult(competitions, profiles, scorers, callback);
                }

                @Override
                public void onFailure() {
                    handler.post(callback::onError);
                }
            });
        } else {
            handler.post(callback::onError);
        }
    }

    private void buildResult(Set<CompetitionDM> competitions,
                             SparseArray<PlayerProfileDM> profiles,
                             SparseArray<ScorerDM> scorers,
                             TeamScorersRepositoryCallback callback) {

        final TeamScorers result = TeamScorers.create(
                IdentifiableKt.toSparseArray(competitions),
                profiles,
                scorers);

        // The result is built before posting, on the competitions callback's thread, so only the
        // delivery runs through the handler.
        handler.post(() -> notifySuccess(callback, result));
    }

    private static void notifySuccess(TeamScorersRepositoryCallback callback, TeamScorers result) {
        callback.onScorersLoaded(result.getTeamScorers());
    }

    @Override
    public void cancel() {
        // Runs refreshAll on the executor, which calls refresh on the profile repository and
        // refreshCompetitions on the competitions repository.
        executor.execute(this::refreshAll);
    }

    private void refreshAll() {
        playerProfileRepository.refresh();
        competitionsRepository.refreshCompetitions();
    }
}
