/*
 * Serves rounds from the Room DAO to the data layer. Each load reads rows, and then loadAndNotify
 * turns them into domain models and reports either a hit with a staleness flag or a miss.
 * Callbacks fire before the load returns. Writes convert domain rounds to entities before
 * inserting them. The language property reads and replaces the DAO's language state, and every
 * step is logged as a ROOM data source.
 */
package com.daltelin.rounds.data.datasources.local

import com.daltelin.cache.LanguageState
import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.model.RoundDM
import com.daltelin.rounds.data.datasources.RoundsDataSources
import com.daltelin.rounds.data.datasources.toDM
import com.daltelin.rounds.data.datasources.toRM
import com.daltelin.utils.common.time.nowMillis

internal class RoundsLocalDataSource(
        private val dao: RoundsDao,
        private val logger: DatasourceLogger
): RoundsDataSources.LocalRoundsDataSource {
    override fun loadRoundsForCompetitionAndSeason(competitionId: Int, seasonId: Int, callbacks: RoundsDataSources.LocalRoundsDataSource.LocalLoadCallback) {
        // The start time goes to the success log along with the row count.
        val start = nowMillis()
        val localRounds = dao.getRoundsForCompetitionAndSeason(competitionId, seasonId)

        loadAndNotify(localRounds, callbacks, start)
    }

    override fun loadRoundsForCompetition(competitionId: Int, callbacks: RoundsDataSources.LocalRoundsDataSource.LocalLoadCallback) {
        val start = nowMillis()
        val localRounds = dao.getRoundsForTeam(competitionId)

        loadAndNotify(localRounds, callbacks, start)
    }

    override fun loadRoundsForTeam(teamId: Int, callbacks: RoundsDataSources.LocalRoundsDataSource.LocalLoadCallback) {
        callbacks.onEmpty()
    }

    override fun loadRoundsByIds(roundIds: Set<Int>, callbacks: RoundsDataSources.LocalRoundsDataSource.LocalLoadCallback) {
        val start = nowMillis()
        val localRounds = dao.getRoundsByIds(roundIds.toList())

        // Passing the requested count turns a partial hit into a miss: asking for ids {1, 2, 3}
        // and getting two rows compares 2 against 3, so onEmpty is called.
        loadAndNotify(localRounds, callbacks, start, roundIds.size)
    }

    private fun loadAndNotify(localRounds: List<RoundEntity>, callbacks: RoundsDataSources.LocalRoundsDataSource.LocalLoadCallback, start: Long, numberExpected: Int? = null) {
        // Deduplicates by RoundEntity equality, which includes the stored time, before counting.
        val localRoundsSet = localRounds.toSet()
        val differentNumberLoaded = (numberExpected != null) && (localRoundsSet.size != numberExpected)
        if (localRoundsSet.isEmpty() || differentNumberLoaded) {
            logger.onNotFoundById(DatasourceType.ROOM, RoundsDataSources.logRounds)
            callbacks.onEmpty()
        }
        else {
            // On a hit the whole set is flagged stale if any single row is older than the limit
            // below.
            logger.onSuccessLoading(DatasourceType.ROOM, RoundsDataSources.logRounds, start, localRoundsSet.size)
            // Stored rounds expire after one day
            callbacks.onLocalRounds(localRoundsSet.toDM(), localRoundsSet.atLeastOneIsExpired(86400000L))
        }
    }

    override fun saveRounds(rounds: Set<RoundDM>) {
        logger.onInsertingOrUpdating(DatasourceType.ROOM, RoundsDataSources.logRounds, rounds.size)
        dao.insertRounds(rounds.toRM())
    }

    /**
     * An empty set is ignored, so nothing is logged or written; otherwise this inserts exactly as
     * saveRounds does.
     */
    override fun replaceRounds(rounds: Set<RoundDM>) {
        if (rounds.isNotEmpty()) {
            logger.onInsertingOrUpdating(DatasourceType.ROOM, RoundsDataSources.logRounds, rounds.size)
            dao.insertRounds(rounds.toRM())
        }
    }

    override fun clear() {
        logger.onClearingById(DatasourceType.ROOM, RoundsDataSources.logRounds)
        dao.deleteAll()
    }

    /**
     * Falls back to an empty string when the DAO holds no language state; setting it logs the
     * change and replaces the state object.
     */
    override var language: String
        get() = dao.state?.language ?: ""
        set(language) {
            logger.onLanguageChanged(DatasourceType.ROOM, language)
            dao.state = LanguageState(language)
        }
}
