/*
 * Answers each fetch by asking the local source first and then, once it reports completion, asking
 * the remote source with the same key. Remote results go through saveAndNotify, which stores them
 * locally, hands the local source the tables to update, and forwards the results to the caller.
 * The three fetch paths share this shape and differ only in the key and the remote method they
 * call. No state is kept between calls, since each request carries its own callbacks and
 * existing-table set.
 */
package com.daltelin.league.tables.data.repository

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.league.tables.data.datasources.DataSources
import com.daltelin.model.leaguetable.LeagueTable

class LeagueTablesRepositoryImpl(
        private val localDataSource: DataSources.LocalDataSource,
        private val remoteDataSource: DataSources.RemoteDataSource,
        private val logger: ExpiryNotifier
) : LeagueTablesRepository {

    override fun refreshAll() {
        remoteDataSource.refreshAll()
    }

    override fun fetchLeagueTables(competitionId: Int, seasonId: Int, callbacks: LeagueTablesRepository.RepositoryCallbacks) {
        // The caller's callbacks are reached only through the local onComplete, so a local source
        // that never calls it leaves the request with neither results nor completion.
        localDataSource.fetchLeagueTables(competitionId, seasonId, object : DataSources.LocalDataSource.LocalCallbacks {
            override fun onComplete() {
                fetchFromRemote(competitionId, seasonId, callbacks)
            }
        })
    }

    override fun fetchLeagueTablesForTeam(teamId: Int, callbacks: LeagueTablesRepository.RepositoryCallbacks) {
        localDataSource.fetchLeagueTablesForTeam(teamId, object : DataSources.LocalDataSource.LocalCallbacks {
            override fun onComplete() {
                fetchFromRemote(teamId, callbacks)
            }
        })
    }

    override fun fetchLeagueTablesForRound(roundId: Int, callbacks: LeagueTablesRepository.RepositoryCallbacks) {
        localDataSource.fetchLeagueTablesForRound(roundId, object : DataSources.LocalDataSource.LocalCallbacks {
            override fun onComplete() {
                fetchRoundFromRemote(roundId, callbacks)
            }
        })
    }

    /**
     * existingLeagueTables defaults to an empty set, and no call in this class passes any other
     * value.
     */
    private fun fetchFromRemote(competitionId: Int, seasonId: Int, callbacks: LeagueTablesRepository.RepositoryCallbacks, existingLeagueTables: Set<LeagueTable> = setOf()) {
        remoteDataSource.fetchLeagueTables(competitionId, seasonId, object : DataSources.RemoteDataSource.RemoteCallbacks {
            override fun onLeagueTablesLoaded(leagueTables: Set<LeagueTable>) {
                // Each remote batch is saved and forwarded separately, so the caller sees one
                // onLeagueTablesLoaded per batch the remote source delivers.
                saveAndNotify(leagueTables, existingLeagueTables, callbacks)
            }

            override fun onComplete() {
                // Completion is withheld when existing tables were supplied; with the default
                // empty set it always passes through to the caller.
                if (existingLeagueTables.isEmpty()) {
                    callbacks.onComplete()
                }
            }
        })
    }

    /**
     * Same flow as the competition and season overload, keyed by team.
     */
    private fun fetchFromRemote(teamId: Int, callbacks: LeagueTablesRepository.RepositoryCallbacks, existingLeagueTables: Set<LeagueTable> = setOf()) {
        remoteDataSource.fetchLeagueTablesForTeam(teamId, object : DataSources.RemoteDataSource.RemoteCallbacks {
            override fun onLeagueTablesLoaded(leagueTables: Set<LeagueTable>) {
                saveAndNotify(leagueTables, existingLeagueTables, callbacks)
            }

            override fun onComplete() {
                if (existingLeagueTables.isEmpty()) {
                    callbacks.onComplete()
                }
            }
        })
    }

    /**
     * Needs its own name: with a single Int key, its signature would clash with the team
     * overload.
     */
    private fun fetchRoundFromRemote(roundId: Int, callbacks: LeagueTablesRepository.RepositoryCallbacks, existingLeagueTables: Set<LeagueTable> = setOf()) {
        remoteDataSource.fetchLeagueTablesForRound(roundId, object : DataSources.RemoteDataSource.RemoteCallbacks {
            override fun onLeagueTablesLoaded(leagueTables: Set<LeagueTable>) {
                saveAndNotify(leagueTables, existingLeagueTables, callbacks)
            }

            override fun onComplete() {
                if (existingLeagueTables.isEmpty()) {
                    callbacks.onComplete()
                }
            }
        })
    }

    private fun saveAndNotify(leagueTables: Set<LeagueTable>, existingLeagueTables: Set<LeagueTable>, callbacks: LeagueTablesRepository.RepositoryCallbacks) {
        // Saving happens before notification, so the local source already holds the new tables by
        // the time onLeagueTablesLoaded runs.
        localDataSource.saveLeagueTables(leagueTables)

        // Set difference keeps the existing tables not equal to any freshly loaded one. For
        // example, existing {A, B} and loaded {B, C} give {A}. With the default empty existing
        // set, updateLeagueTables receives an empty set.
        val leagueTablesToRemove = existingLeagueTables - leagueTables
        localDataSource.updateLeagueTables(leagueTablesToRemove)

        // The caller receives the full loaded set, not the difference.
        callbacks.onLeagueTablesLoaded(leagueTables)
    }

}
