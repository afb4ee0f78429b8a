/*
 * Serves player profiles from Room to callers through callback interfaces, and writes domain
 * profiles back, logging each operation. Reads turn rows into domain models and also report,
 * through atLeastOneIsExpired with a one-day window, whether any row is stale. A missing or
 * incomplete result goes to onError instead. The language property reads the stored state and
 * replaces it on each set.
 */
package com.daltelin.player.profiles.data.datasources.local

import com.daltelin.cache.LanguageState
import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.LocalPlayerProfileDataSource.LocalProfileListCallbacks
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.LocalPlayerProfileDataSource.LocalSingleProfileCallbacks
import com.daltelin.player.profiles.data.datasources.domainToLocal
import com.daltelin.player.profiles.data.datasources.localToDomain
import com.daltelin.utils.common.extensions.iterativeExecution
import com.daltelin.utils.common.time.nowMillis

internal class PlayerProfilesLocalDataSource(
    private val dao: PlayerProfileDao,
    private val logger: DatasourceLogger
) : PlayerProfileDataSources.LocalPlayerProfileDataSource {

    companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, and every read passes it to atLeastOneIsExpired.
         */
        private const val DATA_IS_EXPIRED_AFTER_MILLIS = 86_400_000L //1 day
        /**
         * Size given to iterativeExecution for the id sets it hands to findByIds.
         */
        private const val SQL_QUERY_ARGS_LIMIT = 500
    }

    override fun getPlayerProfile(profileId: Int, callbacks: LocalSingleProfileCallbacks) {
        val startTime = nowMillis()
        val result = dao.findById(profileId)

        if (result != null) {
            logger.onSuccessLoading(DatasourceType.ROOM, PlayerProfileDataSources.logPlayerProfiles, startTime)
            // A stale row is still delivered through onSuccess, with the expiry flag set, rather
            // than through onError.
            callbacks.onSuccess(result.localToDomain(), result.atLeastOneIsExpired(DATA_IS_EXPIRED_AFTER_MILLIS))
        } else {
            logger.onNotFoundById(DatasourceType.ROOM, PlayerProfileDataSources.logPlayerProfiles)
            callbacks.onError()
        }
    }

    override fun getPlayerProfiles(playerIds: Set<Int>, callbacks: LocalProfileListCallbacks) {
        val startTime = nowMillis()
        val result = mutableListOf<PlayerProfileRM>()

        // The rows from each findByIds call are appended to one list before delivery.
        playerIds.iterativeExecution(SQL_QUERY_ARGS_LIMIT) {
            result.addAll(dao.findByIds(it))
        }

        // Passing playerIds.size requires one row per requested id. For example, asking for 3 ids
        // and finding 2 rows goes to onError.
        deliverPlayerProfiles(result, callbacks, startTime, playerIds.size)
    }

    override fun getProfilesForTeam(teamId: Int, callbacks: LocalProfileListCallbacks) {
        val startTime = nowMillis()
        val result = dao.findByTeamId(teamId)
        // No expected count is passed here, so any non-empty team list counts as success.
        deliverPlayerProfiles(result, callbacks, startTime)
    }

    /**
     * requestedProfiles of -1 means no expected count.
     */
    private fun deliverPlayerProfiles(
        result: List<PlayerProfileRM>,
        callbacks: LocalProfileListCallbacks,
        startTime: Long,
        requestedProfiles: Int = -1
    ) {
        // Success needs a non-empty result and, when a count was given, an exact size match. An
        // empty result always fails, even for an empty id set.
        if (result.isNotEmpty() && (requestedProfiles == -1 || result.size == requestedProfiles)) {
            logger.onSuccessLoading(DatasourceType.ROOM, PlayerProfileDataSources.logPlayerProfiles, startTime, result.size)
            callbacks.onSuccess(
                result.toSet().localToDomain(),
                result.atLeastOneIsExpired(DATA_IS_EXPIRED_AFTER_MILLIS)
            )
        } else {
            logger.onNotFoundById(DatasourceType.ROOM, PlayerProfileDataSources.logPlayerProfiles)
            callbacks.onError()
        }
    }

    override fun savePlayerProfile(playerProfile: PlayerProfileDM) {
        logger.onInsertingOrUpdating(DatasourceType.ROOM, PlayerProfileDataSources.logPlayerProfiles)
        dao.insert(playerProfile.domainToLocal())
    }

    override fun savePlayerProfiles(playerProfiles: Set<PlayerProfileDM>) {
        logger.onInsertingOrUpdating(
            DatasourceType.ROOM,
            PlayerProfileDataSources.logPlayerProfiles,
            playerProfiles.size
        )
        dao.insertAll(playerProfiles.domainToLocal())
    }

    override fun removeStalePlayerProfiles(playerProfiles: Set<PlayerProfileDM>) {
        if (playerProfiles.isNotEmpty()) {
            logger.onDeletingById(DatasourceType.ROOM, PlayerProfileDataSources.logPlayerProfiles, playerProfiles.size)
            dao.delete(playerProfiles.domainToLocal())
        }
    }

    override fun clear() {
        dao.deleteAll()
        logger.onNotFoundById(DatasourceType.ROOM, PlayerProfileDataSources.logPlayerProfiles)
    }

    /**
     * The getter returns an empty string when dao.state is null. The setter stores a new
     * LanguageState before logging the change.
     */
    override var language: String
        get() = dao.state?.language ?: ""
        set(language) {
            dao.state = LanguageState(language)
            logger.onLanguageChanged(DatasourceType.ROOM, language)
        }
}
