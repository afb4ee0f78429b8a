/*
 * Serves competitions from the Room cache and writes them back. Each read reports either a
 * converted domain model with a staleness flag through onSuccess, or a plain onFailure. Stored
 * rows are converted with toDM, and domain models become rows with toRM.
 */
package com.daltelin.competitions.data.datasources.local

import com.daltelin.cache.LanguageState
import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.competitions.data.datasources.toDM
import com.daltelin.competitions.data.datasources.toRM
import com.daltelin.competitions.data.datasources.CompetitionsDataSources
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.model.CompetitionDM
import com.daltelin.utils.common.time.nowMillis

/**
 * 86,400,000 ms is 24 hours; a row older than this counts as expired.
 */
private const val CACHE_EXPIRY_IN_MILLIS = 86_400_000L

/**
 * Responsible for saving, loading and clearing all competition models from cache
 */
internal class CompetitionsLocalDataSourceImpl(private val dao: CompetitionsDao,
                                               private val logger: DatasourceLogger)
    : CompetitionsDataSources.CompetitionsLocalDataSource {

    override fun getCompetition(id: Int, callbacks: CompetitionsDataSources.CompetitionsLocalDataSource.LocalCompetitionCallback) {
        // Read before the query and handed to the logger only when the read succeeds.
        val tempLogTimestamp = nowMillis()

        val competition = dao.getCompetition(id)
        if (competition != null) {
            logger.onSuccessLoading(DatasourceType.ROOM, CompetitionsDataSources.logTag, tempLogTimestamp)
            // Stale rows are still delivered; the second argument tells the caller that at least
            // one of them has expired.
            callbacks.onSuccess(competition.toDM(), competition.atLeastOneIsExpired(CACHE_EXPIRY_IN_MILLIS))
        } else {
            logger.onNotFoundById(DatasourceType.ROOM, CompetitionsDataSources.logTag)
            callbacks.onFailure()
        }
    }

    override fun getCompetitionsByIds(competitionIds: Set<Int>, callbacks: CompetitionsDataSources.CompetitionsLocalDataSource.CompetitionsListCallback) {
        val tempLogTimestamp = nowMillis()
        val competitions = dao.getCompetitionsByIds(competitionIds)
        // Passing the set's size means a partial hit fails: for ids {1, 2, 3}, if only 1 and 3 are
        // cached, 2 ≠ 3 and onFailure is called.
        deliverCompetitions(competitions, callbacks, tempLogTimestamp, competitionIds.size)
    }

    override fun getCompetitions(subRegionId: Int, callbacks: CompetitionsDataSources.CompetitionsLocalDataSource.CompetitionsListCallback) {
        val tempLogTimestamp = nowMillis()

        val dbCompetitions = dao.getCompetitionsBySubRegion(subRegionId)
        // No expected size is given, so any non-empty list for the sub-region counts as a hit.
        deliverCompetitions(dbCompetitions, callbacks, tempLogTimestamp)
    }

    /**
     * Shared by both list reads, with expectedSize defaulting to -1. The expired flag is true if
     * any single row has expired.
     */
    private fun deliverCompetitions(competitions: List<CompetitionRoomModel>, callbacks: CompetitionsDataSources.CompetitionsLocalDataSource.CompetitionsListCallback,
                                    timestamp: Long, expectedSize: Int = -1) {

        // An expected size of -1 accepts any number of cached competitions
        val allCompetitionsExist = (expectedSize == -1 || expectedSize == competitions.size)

        // An empty result is always a failure, even when any number of rows would be accepted.
        if (competitions.isNotEmpty() && allCompetitionsExist) {
            logger.onSuccessLoading(DatasourceType.ROOM, CompetitionsDataSources.logTag, timestamp, competitions.size)
            callbacks.onSuccess(competitions.toDM(), competitions.atLeastOneIsExpired(CACHE_EXPIRY_IN_MILLIS))
        } else {
            logger.onNotFoundById(DatasourceType.ROOM, CompetitionsDataSources.logTag)
            callbacks.onFailure()
        }
    }

    override fun saveCompetition(competition: CompetitionDM) {
        // Goes through the bulk path with a one-element set.
        saveCompetitions(setOf(competition))
    }

    override fun saveCompetitions(competitions: Set<CompetitionDM>) {
        logger.onInsertingOrUpdating(DatasourceType.ROOM, CompetitionsDataSources.logTag, competitions.size)
        // The insert replaces existing rows with the same id, so saving also refreshes rows that
        // are already cached.
        dao.insertAll(competitions.toRM())
    }

    override fun updateCompetitions(competitions: Set<CompetitionDM>) {

        // An empty set returns at once, without logging or a DAO call.
        if (competitions.isNotEmpty()) {
            logger.onInsertingOrUpdating(DatasourceType.ROOM, CompetitionsDataSources.logTag, competitions.size)
            dao.updateAll(competitions.toRM())
        }
    }

    override fun clear() {
        logger.onClearingById(DatasourceType.ROOM, CompetitionsDataSources.logTag)
        // Clears only the competition rows; the stored language stays as it is.
        dao.clearAll()
    }

    /**
     * Falls back to an empty string when no language state has been stored.
     */
    override var language: String
        get() = dao.state?.language ?: ""
        set(language) {
            logger.onLanguageChanged(DatasourceType.ROOM, language)
            // The setter logs first and then stores a new LanguageState holding the given
            // language.
            dao.state = LanguageState(language)
        }

}
