/*
 * Serves teams from the Room cache through callbacks, timing each load and logging the outcome.
 * Every multi-team load ends in deliverTeams. That step turns an empty or incomplete result into
 * onNoData; otherwise it maps the rows to TeamDM and flags whether any row is older than one day.
 * Writes go through toEntity, which restamps rows, so saving resets their expiry. DAO calls run on
 * the calling thread, and Room rejects that if it is the main thread, since the builder does not
 * allow main-thread queries.
 */
package com.daltelin.teams.data.datasources.local

import com.daltelin.cache.idPattern
import com.daltelin.cache.LanguageState
import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.teams.data.datasources.TeamsDataSource.TeamsLocalDataSource
import com.daltelin.teams.data.datasources.TeamsDataSource.TeamsLocalDataSource.TeamCallback
import com.daltelin.teams.data.datasources.TeamsDataSource.TeamsLocalDataSource.TeamsCallback
import com.daltelin.teams.data.datasources.TeamsDataSource.TeamsLogTags
import com.daltelin.teams.data.datasources.toDomain
import com.daltelin.teams.data.datasources.toDomainSet
import com.daltelin.teams.data.datasources.toEntity
import com.daltelin.teams.data.datasources.toEntityList
import com.daltelin.utils.common.extensions.iterativeExecution
import com.daltelin.utils.common.time.nowMillis

internal class TeamsRoomDataSource(private val dao: TeamsDao, private val logger: DatasourceLogger) : TeamsLocalDataSource {

    /**
     * Batch size handed to iterativeExecution by loadTeams and updateTeams.
     */
    private val chunkSize = 250

    override fun loadAllTeams(callbacks: TeamsCallback) {
        val startTime = nowMillis()
        val result = dao.getAllTeams().toSet()

        deliverTeams(result, callbacks, startTime)
    }

    override fun loadTeamsByRounds(roundIds: Set<Int>, callbacks: TeamsCallback) {
        val startTime = nowMillis()
        val result = fetchTeamsForRounds(roundIds)

        deliverTeams(result, callbacks, startTime)
    }

    override fun loadTeam(id: Int, callbacks: TeamCallback) {
        val startTime = nowMillis()
        val result: TeamRM? = dao.findTeam(id)

        if (result != null) {
            logger.onSuccessLoading(DatasourceType.ROOM, TeamsLogTags.logTeams, startTime)
            // Stored data expires after one day
            callbacks.onTeamLoaded(result.toDomain(), result.atLeastOneIsExpired(86400000L))
        } else {
            logger.onNotFoundById(DatasourceType.ROOM, TeamsLogTags.logTeams)
            callbacks.onNoData()
        }
    }

    override fun loadTeams(teamIds: Set<Int>, callbacks: TeamsCallback) {
        val startTime = nowMillis()

        // An empty id set is answered with onNoData at once, without querying.
        if (teamIds.isEmpty()) {
            logger.onNotFoundById(DatasourceType.ROOM, TeamsLogTags.logTeams)
            callbacks.onNoData()
        } else {
            val result = LinkedHashSet<TeamRM>()
            // Each batch of ids is queried separately and merged into one set.
            teamIds.iterativeExecution(chunkSize) { result.addAll(dao.findTeamsByIds(it)) }

            // Passing the requested count turns a partial hit into a miss: asking for ids {1, 2,
            // 3} with only 1 and 2 stored yields onNoData, not two teams.
            deliverTeams(result, callbacks, startTime, teamIds.size)
        }
    }

    override fun saveTeam(team: com.daltelin.model.TeamDM) {
        logger.onInsertingOrUpdating(DatasourceType.ROOM, TeamsLogTags.logTeams)
        // REPLACE insert, so saving an existing id overwrites it and refreshes its timestamp.
        dao.insertTeams(listOf(team.toEntity()))
    }

    override fun saveTeams(teams: Set<com.daltelin.model.TeamDM>) {
        logger.onInsertingOrUpdating(DatasourceType.ROOM, TeamsLogTags.logTeams, teams.size)
        dao.insertTeams(teams.toEntityList())
    }

    override fun updateTeams(teams: Set<com.daltelin.model.TeamDM>) {
        val teamsToUpdate = teams.toEntityList().toList()

        if (teamsToUpdate.isNotEmpty()) {
            logger.onInsertingOrUpdating(DatasourceType.ROOM, TeamsLogTags.logTeams, teams.size)

            // Rows go to dao.updateTeams in batches; a Room update changes only rows whose id is
            // already stored.
            teamsToUpdate.toSet().iterativeExecution(chunkSize) { dao.updateTeams(it.toList()) }
        }
    }

    /**
     * Runs one LIKE query per round id and unions the rows, so a team in several requested rounds
     * is delivered once.
     */
    private fun fetchTeamsForRounds(roundIds: Set<Int>) = roundIds.fold(LinkedHashSet<TeamRM>()) { set, id->
        set.addAll(dao.findTeamsByName(idPattern(id)))
        set
    }

    private fun deliverTeams(result: Set<TeamRM>, callbacks: TeamsCallback, startTime: Long,
                             expectedCount: Int = -1) {
        // An expectedCount of -1 skips the count check.
        if (result.isEmpty() || (expectedCount != -1 && expectedCount != result.size)) {
            logger.onNotFoundById(DatasourceType.ROOM, TeamsLogTags.logTeams)
            callbacks.onNoData()
        } else {
            logger.onSuccessLoading(DatasourceType.ROOM, TeamsLogTags.logTeams, startTime, result.size)
            // Stored data expires after one day
            callbacks.onTeamsLoaded(result.toDomainSet(), result.atLeastOneIsExpired(86400000L))
        }
    }

    /**
     * Reads the language from the DAO's state and falls back to an empty string when none is
     * stored; setting it replaces the state and logs the change.
     */
    override var language: String
        get() = dao.state?.language ?: ""
        set(language) {
            dao.state = LanguageState(language)
            logger.onLanguageChanged(DatasourceType.ROOM, language)
        }

    override fun clear() {
        dao.deleteAllTeams()
        logger.onClearingById(DatasourceType.ROOM, TeamsLogTags.logTeams)
    }
}
