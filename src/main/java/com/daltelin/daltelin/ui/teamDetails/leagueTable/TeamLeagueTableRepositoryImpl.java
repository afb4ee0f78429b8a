/*
 * Loads everything the team league tables need through a chain of callbacks: the league tables for
 * the competition id, then the rounds they reference, the competitions of those rounds, and the
 * teams in the tables. loadLeagueTables moves the work onto the executor, and each step starts the
 * next from its success callback. Any failure posts onError through the handler. The last step
 * stores all the loaded data in cached fields under the object's lock and posts the built
 * LeagueTableUIM, and getLeagueTables later rebuilds per-competition sections from those fields.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import android.os.Handler;
import android.util.SparseArray;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableContract.TeamLeagueTableRepository;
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

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;

public class TeamLeagueTableRepositoryImpl implements
        TeamLeagueTableRepository {

    /**
     * Results and errors are posted through this handler, so TableLoadCallback methods run on its
     * thread rather than on the executor's.
     */
    private final Handler handler;
    private final LeagueTablesRepository tablesRepository;
    private final TeamsRepository teamsRepository;
    private final RoundsRepository roundsRepository;
    private final CompetitionsRepository competitionsRepository;
    private final Executor executor;

    /**
     * Written by buildTables and read by getLeagueTables, both under synchronized(this); these
     * fields hold the data of the last load that reached buildTables.
     */
    private SparseArray<RoundDM> roundsById;
    private SparseArray<CompetitionDM> competitionsById;
    private Set<LeagueTable> leagueTableSet;
    private SparseArray<TeamDM> teamsById;
    /**
     * The competition id of that last load, passed to LeagueTableUIM.create alongside the
     * requested one.
     */
    private int selectedCompetitionId;

    TeamLeagueTableRepositoryImpl(
            TeamsRepository teamsRepository,
            RoundsRepository roundsRepository,
            CompetitionsRepository competitionsRepository, LeagueTablesRepository tablesRepository,
            Handler handler,
            Executor executor) {
        this.teamsRepository = teamsRepository;
        this.roundsRepository = roundsRepository;
        this.handler = handler;
        this.executor = executor;
        this.competitionsRepository = competitionsRepository;
        this.tablesRepository = tablesRepository;
    }

    @Override
    public void loadLeagueTables(int competitionId, TableLoadCallback callback) {
        // Returns at once; the whole chain starts on the executor.
        executor.execute(() -> fetchLeagueTables(competitionId, callback));
    }

    private void fetchLeagueTables(int competitionId,
                                   TableLoadCallback callback) {
        LeagueTablesRepository.RepositoryCallbacks repositoryCallbacks = new LeagueTablesRepository.RepositoryCallbacks() {
            @Override
            public void onLeagueTablesLoaded(Set<LeagueTable> set) {
                loadRounds(set, competitionId, callback);
            }

            @Override
            public void onComplete() {
                notifyError(callback);
            }
        };

        tablesRepository.fetchLeagueTablesForTeam(competitionId, repositoryCallbacks);
    }

    private void loadRounds(Set<LeagueTable> set, int competitionId, TableLoadCallback callback) {
        // Round ids come from the loaded tables, so only the rounds these tables reference are
        // requested.
        Set<Integer> roundIds = LeagueTableIdsKt.roundIds(set);

        RoundsRepository.RoundsCallback roundsCallback = new RoundsRepository.RoundsCallback() {
            @Override
            public void onRounds(Set<RoundDM> rounds) {
                loadCompetitions(rounds, set, competitionId, callback);
            }

            @Override
            public void onEmpty() {
                notifyError(callback);
            }
        };

        roundsRepository.loadRoundsByIds(roundIds, roundsCallback);
    }

    private void loadCompetitions(Set<RoundDM> rounds, Set<LeagueTable> set, int competitionId,
            TableLoadCallback callback) {
        // An empty round set ends the chain with onError, as do the rounds repository's onEmpty
        // and every other failure callback below.
        if (rounds.isEmpty()) {
            notifyError(callback);
        } else {
            // Competition ids are the distinct positive ids IdCollector gathers from the rounds,
            // which are keyed through a sparse array first.
            Set<Integer> competitionIds = IntSetKt.toSetFromJava(IdCollector.distinctPositiveIds(IdentifiableKt.toSparseArray(rounds)));

            CompetitionsRepository.CompetitionsCallback competitionsCallback = new CompetitionsRepository.CompetitionsCallback() {
                @Override
                public void onSuccess(Set<CompetitionDM> competitions) {
                    loadTeams(competitions, set, rounds, competitionId, callback);
                }

                @Override
                public void onFailure() {
                    notifyError(callback);
                }
            };

            competitionsRepository.getCompetitionsByIds(competitionIds, competitionsCallback);
        }
    }

    private void loadTeams(Set<CompetitionDM> competitions, Set<LeagueTable> set,
            Set<RoundDM> roundSet, final int competitionId, TableLoadCallback callback) {
        Set<Integer> teamIds = LeagueTableIdsKt.teamIds(set);

        // The alias is needed because the teams callback's own parameter named set hides the outer
        // one; inside that callback, leagueTables still reaches the tables.
        Set<LeagueTable> leagueTables = set;
        // No team ids means no rows can be built, so the chain ends with onError before any teams
        // request is made.
        if (teamIds.isEmpty()) {
            notifyError(callback);
        } else {

            TeamsRepository.TeamsCallbacks teamsCallbacks = new TeamsRepository.TeamsCallbacks() {
                @Override
                public void onTeamsLoaded(Set<TeamDM> set) {
                    buildTables(set, leagueTables, competitions, roundSet, competitionId,
                            callback);
                }

                @Override
                public void onNoData() {
                    notifyError(callback);
                }
            };

            teamsRepository.getTeamsByIds(teamIds, teamsCallbacks);
        }
    }

    private void buildTables(Set<TeamDM> teams, Set<LeagueTable> leagueTables, Set<CompetitionDM> competitions,
                             Set<RoundDM> rounds, int competitionId,
                             TableLoadCallback callback) {
        // All caches are replaced together, so getLeagueTables never sees a mix of loads.
        synchronized (this) {
            leagueTableSet = leagueTables;
            roundsById = IdentifiableKt.toSparseArray(rounds);
            competitionsById = IdentifiableKt.toSparseArray(competitions);
            teamsById = IdentifiableKt.toSparseArray(teams);
            selectedCompetitionId = competitionId;
        }

        // Built on the executor thread from fresh sparse arrays, then handed to the handler's
        // thread.
        LeagueTableUIM uim = LeagueTableUIM
                        .createFromSet(leagueTables, IdentifiableKt.toSparseArray(competitions),
                                IdentifiableKt.toSparseArray(rounds), IdentifiableKt.toSparseArray(teams),
                                competitionId);
        handler.post(() -> notifyLoaded(callback, uim));
    }

    private static void notifyLoaded(TableLoadCallback callback, LeagueTableUIM uim) {
        callback.onLoaded(uim);
    }

    private void notifyError(TableLoadCallback callback) {
        handler.post(callback::onError);
    }

    @Override
    public ArrayList<LeagueTableSection> getLeagueTables(int competitionId) {
        Set<LeagueTable> tables;
        SparseArray<CompetitionDM> competitions;
        SparseArray<RoundDM> rounds;
        SparseArray<TeamDM> teams;
        int selectedId;
        // Reads under the same lock that buildTables writes under, then builds outside it, so the
        // lock is held only for the copies.
        synchronized (this) {
            tables = leagueTableSet;
            competitions = competitionsById;
            rounds = roundsById;
            teams = teamsById;
            selectedId = selectedCompetitionId;
        }
        return LeagueTableUIM.create(IdentifiableKt.setToList(tables), competitions, rounds,
                teams, selectedId, competitionId).getSections();
    }

    @Override
    public void clearCache() {
        // Runs the clearing on the executor, so the caller does not wait on the four repositories.
        executor.execute(this::clearAll);
    }

    /**
     * Clears the team and round caches and asks the tables and competitions repositories to
     * refresh.
     */
    private void clearAll() {
        teamsRepository.clearCache();
        roundsRepository.clear();
        tablesRepository.refreshAll();
        competitionsRepository.refreshCompetitions();
    }

}
