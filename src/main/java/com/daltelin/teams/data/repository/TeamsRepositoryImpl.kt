/*
 * Serves team requests cache first: each lookup asks the local source, passes any cached teams
 * straight to the caller, then, depending on the method, asks the remote source and writes its
 * answer back locally. A caller can therefore receive a loaded callback twice, first with cached
 * data and then with the remote result. The list fetch methods take the teams already delivered,
 * and fetchTeam takes a notifyNoData flag, so a remote miss reports onNoData only when nothing was
 * served before. Results reach callers only through callbacks.
 */
package com.daltelin.teams.data.repository

import com.daltelin.cache.clearLocalIfLanguageChanged
import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.model.TeamDM
import com.daltelin.teams.data.datasources.TeamsDataSource
import com.daltelin.teams.data.datasources.TeamsDataSource.TeamsLocalDataSource
import com.daltelin.teams.data.datasources.TeamsDataSource.TeamsRemoteDataSource

internal class TeamsRepositoryImpl(
    private val localDS: TeamsDataSource.TeamsLocalDataSource,
    private val remoteDS: TeamsDataSource.TeamsRemoteDataSource,
    private val logger: ExpiryNotifier
) : TeamsRepository {

    /**
     * Runs once per instance and before any lookup, so every later read sees the local store after
     * clearLocalIfLanguageChanged has acted on it.
     */
    init {
        localDS.clearLocalIfLanguageChanged()
    }

    /**
     * Only cancels outstanding remote requests; the local data source is not touched here.
     */
    override fun clearCache() {
        remoteDS.cancelRequests()
    }

    /**
     * Goes remote only when the cached set is flagged for refresh or the cache has nothing; a
     * fresh cache hit ends with the single cached delivery.
     */
    override fun getTeamsByIds(teamIds: Set<Int>, callbacks: TeamsRepository.TeamsCallbacks) {
        localDS.loadTeams(teamIds, object : TeamsLocalDataSource.TeamsCallback {
            override fun onTeamsLoaded(teams: Set<TeamDM>, needsRefresh: Boolean) {
                callbacks.onTeamsLoaded(teams)
                if (needsRefresh) {
                    logger.notifyExpired(TeamsRepository.logTag)
                    // Passes the cached teams along so the remote result is stored together with
                    // them and a remote miss stays silent.
                    fetchTeamsByIds(teamIds, callbacks, teams)
                }
            }

            override fun onNoData() {
                // On a cache miss, the default empty existingTeams lets a remote miss reach the
                // caller as onNoData.
                fetchTeamsByIds(teamIds, callbacks)
            }
        })
    }

    /**
     * Saves the fetched teams, then hands updateTeams the union of the cached and fetched sets;
     * for example, cached {A, B} and fetched {C} gives updateTeams {A, B, C}, while the caller
     * receives only {C} in this second delivery.
     */
    private fun fetchTeamsByIds(
        teamIds: Set<Int>,
        callbacks: TeamsRepository.TeamsCallbacks,
        existingTeams: Set<TeamDM> = emptySet()
    ) {
        remoteDS.loadTeams(teamIds, object : TeamsRemoteDataSource.TeamListCallback {
            override fun onTeamsLoaded(teams: Set<TeamDM>) {
                localDS.saveTeams(teams)
                localDS.updateTeams(existingTeams + teams)
                callbacks.onTeamsLoaded(teams)
            }

            override fun onNoData() {
                // no data is only reported when nothing was served from the local cache
                if (existingTeams.isEmpty()) callbacks.onNoData()
            }
        })
    }

    override fun getAllTeams(callbacks: TeamsRepository.TeamsCallbacks) {
        localDS.loadAllTeams(object : TeamsLocalDataSource.TeamsCallback {
            override fun onTeamsLoaded(teams: Set<TeamDM>, needsRefresh: Boolean) {
                callbacks.onTeamsLoaded(teams)
                // the full list is always refreshed from remote
                fetchAllTeams(callbacks, teams)
            }

            override fun onNoData() {
                fetchAllTeams(callbacks)
            }
        })
    }

    /**
     * Uses the same save, merge and deliver steps as fetchTeamsByIds, but for the whole remote
     * list; with no cached teams, a remote miss is reported as onNoData.
     */
    private fun fetchAllTeams(
        callbacks: TeamsRepository.TeamsCallbacks,
        existingTeams: Set<TeamDM> = emptySet()
    ) {
        remoteDS.loadAllTeams(object : TeamsRemoteDataSource.TeamListCallback {
            override fun onTeamsLoaded(teams: Set<TeamDM>) {
                localDS.saveTeams(teams)
                localDS.updateTeams(existingTeams + teams)
                callbacks.onTeamsLoaded(teams)
            }

            override fun onNoData() {
                if (existingTeams.isEmpty()) callbacks.onNoData()
            }
        })
    }

    /**
     * A cached team is always delivered; an expired one also starts a remote fetch whose success
     * delivers the team a second time.
     */
    override fun getTeam(id: Int, callbacks: TeamsRepository.TeamCallbacks) {
        localDS.loadTeam(id, object : TeamsLocalDataSource.TeamCallback {
            override fun onTeamLoaded(team: TeamDM, needsRefresh: Boolean) {
                if (needsRefresh) {
                    logger.notifyExpired(TeamsRepository.logTag)
                    // Passing false keeps a remote miss from following the cached team with
                    // onNoData.
                    fetchTeam(id, callbacks, notifyNoData = false)
                }
                callbacks.onTeamLoaded(team)
            }

            override fun onNoData() {
                fetchTeam(id, callbacks)
            }
        })
    }

    /**
     * Stores a single fetched team with saveTeam, without the merge step that the list fetches
     * use; notifyNoData decides whether a remote miss reaches the caller.
     */
    private fun fetchTeam(id: Int, callbacks: TeamsRepository.TeamCallbacks, notifyNoData: Boolean = true) {
        remoteDS.loadTeam(id, object : TeamsRemoteDataSource.SingleTeamCallback {
            override fun onTeamLoaded(team: TeamDM) {
                localDS.saveTeam(team)
                callbacks.onTeamLoaded(team)
            }

            override fun onNoData() {
                if (notifyNoData) callbacks.onNoData()
            }
        })
    }

    /**
     * Reads cached teams by round ids, then requests the competition and season list remotely
     * whether or not the cache had teams.
     */
    override fun getTeamsForRounds(
        competitionId: Int,
        seasonId: Int,
        roundIds: Set<Int>,
        callbacks: TeamsRepository.TeamsCallbacks
    ) {
        localDS.loadTeamsByRounds(roundIds, object : TeamsLocalDataSource.TeamsCallback {
            override fun onTeamsLoaded(teams: Set<TeamDM>, needsRefresh: Boolean) {
                callbacks.onTeamsLoaded(teams)
                logger.notifyExpired(TeamsRepository.logTag)
                fetchTeamsForRounds(competitionId, seasonId, callbacks, teams)
            }

            override fun onNoData() {
                fetchTeamsForRounds(competitionId, seasonId, callbacks)
            }
        })
    }

    /**
     * Chooses the remote list by competition and season; saving, merging with existingTeams and
     * delivery match the other list fetches.
     */
    private fun fetchTeamsForRounds(
        competitionId: Int,
        seasonId: Int,
        callbacks: TeamsRepository.TeamsCallbacks,
        existingTeams: Set<TeamDM> = emptySet()
    ) {
        remoteDS.loadTeamsByCompetition(
            competitionId,
            seasonId,
            object : TeamsRemoteDataSource.TeamListCallback {
                override fun onTeamsLoaded(teams: Set<TeamDM>) {
                    localDS.saveTeams(teams)
                    localDS.updateTeams(existingTeams + teams)
                    callbacks.onTeamsLoaded(teams)
                }

                override fun onNoData() {
                    if (existingTeams.isEmpty()) callbacks.onNoData()
                }
            })
    }

    /**
     * Used by the rounds interactor; a cache hit is delivered after the expiry notice and is
     * always followed by a remote request for the same round ids.
     */
    override fun getTeamsByRoundIds(roundIds: Set<Int>, callbacks: TeamsRepository.TeamsCallbacks) {
        localDS.loadTeamsByRounds(roundIds, object : TeamsLocalDataSource.TeamsCallback {
            override fun onTeamsLoaded(teams: Set<TeamDM>, needsRefresh: Boolean) {
                logger.notifyExpired(TeamsRepository.logTag)
                callbacks.onTeamsLoaded(teams)
                fetchTeamsByRoundIds(roundIds, callbacks, teams)
            }

            override fun onNoData() {
                fetchTeamsByRoundIds(roundIds, callbacks)
            }
        })
    }

    /**
     * Is keyed by the same round ids as the local read; a remote miss after cached teams were
     * delivered produces no further callback.
     */
    private fun fetchTeamsByRoundIds(
        roundIds: Set<Int>,
        callbacks: TeamsRepository.TeamsCallbacks,
        existingTeams: Set<TeamDM> = emptySet()
    ) {
        remoteDS.loadTeamsByRounds(roundIds, object : TeamsRemoteDataSource.TeamListCallback {
            override fun onTeamsLoaded(teams: Set<TeamDM>) {
                localDS.saveTeams(teams)
                localDS.updateTeams(existingTeams + teams)
                callbacks.onTeamsLoaded(teams)
            }

            override fun onNoData() {
                if (existingTeams.isEmpty()) callbacks.onNoData()
            }
        })
    }
}
