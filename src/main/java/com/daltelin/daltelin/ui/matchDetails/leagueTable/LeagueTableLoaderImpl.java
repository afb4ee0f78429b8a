/*
 * Loads, through the executor, everything needed to show the league tables of one round. It is a
 * chain of repository calls in which each callback starts the next step: league tables, then their
 * rounds, then the competitions of those rounds, then the teams named in the tables. The last step
 * builds LeagueTableData and posts it to mainHandler. Every failure or empty branch instead posts
 * onError to the same handler, so the callback is reached only through mainHandler. cancel also
 * runs on the executor and resets the four repositories.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import android.os.Handler;
import android.util.SparseArray;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.league.tables.data.repository.LeagueTablesRepository;
import com.daltelin.model.CompetitionDM;
import com.daltelin.model.IdCollector;
import com.daltelin.model.RoundDM;
import com.daltelin.model.TeamDM;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.model.leaguetable.LeagueTable;
import com.daltelin.model.leaguetable.LeagueTableIdsKt;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.utils.common.extensions.IntSetKt;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Interactor that loads the league tables of a round together with their rounds, competitions and teams.
 */
public class LeagueTableLoaderImpl implements LeagueTableContract.Interactor {

    private final TeamsRepository teamsRepository;
    private final RoundsRepository roundsRepository;
    private final LeagueTablesRepository leagueTablesRepository;
    private final CompetitionsRepository competitionsRepository;

    /**
     * load and cancel each submit their work here; the repository callbacks then run on whatever
     * thread the repositories use.
     */
    private final Executor executor;
    /**
     * Every result and error is posted through this handler, so callers receive them on the
     * handler's thread, not the executor's.
     */
    private final Handler mainHandler;

    LeagueTableLoaderImpl(final TeamsRepository teamsRepository,
                          final RoundsRepository roundsRepository,
                          final CompetitionsRepository competitionsRepository,
                          final LeagueTablesRepository leagueTablesRepository,
                          final Handler mainHandler, final Executor executor) {
        this.teamsRepository = teamsRepository;
        this.roundsRepository = roundsRepository;
        this.mainHandler = mainHandler;
        this.executor = executor;
        this.competitionsRepository = competitionsRepository;
        this.leagueTablesRepository = leagueTablesRepository;
    }

    @Override
    public void load(final int roundId, final int homeTeamId, final int awayTeamId, final InteractorCallback callback) {
        // Returns as soon as the work is submitted; the outcome arrives later through callback via
        // mainHandler.
        executor.execute(() -> loadLeagueTable(roundId, homeTeamId, awayTeamId, callback));
    }

    private void loadLeagueTable(final int roundId, final int homeTeamId, final int awayTeamId, final InteractorCallback callback) {
        // Only onLeagueTablesLoaded moves on to the rounds step; the onComplete branch reports an
        // error.
        leagueTablesRepository.fetchLeagueTablesForRound(roundId, new LeagueTablesRepository.RepositoryCallbacks() {
            @Override
            public void onLeagueTablesLoaded(final Set<LeagueTable> dms) {
                loadRounds(dms, homeTeamId, awayTeamId, callback);
            }

            @Override
            public void onComplete() {
                postError(callback);
            }
        });
    }

    private void loadRounds(final Set<LeagueTable> leagueTables, final int homeTeamId, final int awayTeamId, final InteractorCallback callback) {
        // The round ids are taken from the loaded tables with LeagueTableIdsKt.roundIds and
        // fetched in a single request.
        roundsRepository.loadRoundsByIds(LeagueTableIdsKt.roundIds(leagueTables), new RoundsRepository.RoundsCallback() {
            @Override
            public void onRounds(final Set<RoundDM> rounds) {
                loadCompetitions(rounds, leagueTables, homeTeamId, awayTeamId, callback);
            }

            @Override
            public void onEmpty() {
                postError(callback);
            }
        });
    }

    private void loadCompetitions(final Set<RoundDM> rounds, final Set<LeagueTable> leagueTables, final int homeTeamId,
                                  final int awayTeamId, final InteractorCallback callback) {
        // An empty round set ends the chain with an error here, in addition to the repository's
        // own onEmpty path.
        if (rounds.isEmpty()) {
            postError(callback);
        } else {
            // The rounds are keyed by id in a SparseArray. IdCollector.distinctPositiveIds then
            // collects from them the ids passed to getCompetitionsByIds, after conversion by
            // IntSetKt.toSetFromJava.
            final SparseArray<RoundDM> roundsArray = IdentifiableKt.toSparseArray(rounds);

            competitionsRepository.getCompetitionsByIds(IntSetKt.toSetFromJava(IdCollector.distinctPositiveIds(roundsArray)),
                    new CompetitionsRepository.CompetitionsCallback() {
                        @Override
                        public void onSuccess(final Set<CompetitionDM> competitions) {
                            loadTeams(competitions, leagueTables, rounds, homeTeamId, awayTeamId, callback);
                        }

                        @Override
                        public void onFailure() {
                            postError(callback);
                        }
                    });
        }
    }

    private void loadTeams(final Set<CompetitionDM> competitions, final Set<LeagueTable> leagueTables, final Set<RoundDM> rounds,
                           final int homeTeamId, final int awayTeamId, final InteractorCallback callback) {
        // The team ids come from the league tables themselves, not from the rounds or
        // competitions. If there are none, the chain ends with an error.
        final Set<Integer> teamIds = LeagueTableIdsKt.teamIds(leagueTables);
        if (teamIds.isEmpty()) {
            postError(callback);
        } else {
            teamsRepository.getTeamsByIds(teamIds, new TeamsRepository.TeamsCallbacks() {
                @Override
                public void onTeamsLoaded(final Set<TeamDM> teams) {
                    // Rounds, competitions and teams are each keyed by id for lookup, and the
                    // tables become a list. This runs on the repository's callback thread; only
                    // the finished data is posted.
                    final LeagueTableData data = LeagueTableData.create(IdentifiableKt.setToList(leagueTables),
                            IdentifiableKt.toSparseArray(rounds), IdentifiableKt.toSparseArray(competitions),
                            IdentifiableKt.toSparseArray(teams), homeTeamId, awayTeamId);

                    mainHandler.post(() -> notifyLoaded(callback, data));
                }

                @Override
                public void onNoData() {
                    postError(callback);
                }
            });
        }
    }

    /**
     * Every failing branch uses this, so errors reach the callback on mainHandler's thread, just
     * as results do.
     */
    private void postError(final InteractorCallback callback) {
        mainHandler.post(callback::onError);
    }

    private static void notifyLoaded(final InteractorCallback callback, final LeagueTableData data) {
        callback.onLoaded(data);
    }

    @Override
    public void cancel() {
        // Like load, the reset runs on the executor, not on the calling thread.
        executor.execute(this::cancelRequests);
    }

    private void cancelRequests() {
        teamsRepository.clearCache();
        roundsRepository.clear();

        leagueTablesRepository.refreshAll();
        competitionsRepository.refreshCompetitions();
    }
}
