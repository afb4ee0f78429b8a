/*
 * Implements the local stadium cache on top of StadiumDao, converting stored rows with toDM and
 * domain models with toRM, and logging each operation under DatasourceType.ROOM. Loading runs the
 * DAO query on the calling thread and invokes one of the callbacks before it returns. The clear
 * and language overrides come from LocalStore, since LocalDataSource itself declares only load and
 * save.
 */
package com.daltelin.stadiums.datasources.local

import com.daltelin.cache.LanguageState
import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType
import com.daltelin.model.StadiumDM
import com.daltelin.stadiums.datasources.StadiumDataSources
import com.daltelin.stadiums.logging.StadiumLogger
import com.daltelin.stadiums.model.toDM
import com.daltelin.stadiums.model.toRM
import com.daltelin.utils.common.time.nowMillis

internal class RoomLocalDataSource(private val stadiumDao: StadiumDao, private val logger: StadiumLogger) : StadiumDataSources.LocalDataSource {

    override fun loadStadium(id: Int, callbacks: StadiumDataSources.LocalDataSource.LocalLoadCallback) {
        val startTime = nowMillis()
        val roomStadium = stadiumDao.getStadium(id)
        if (roomStadium != null) {
            logger.onSuccessLoadingStadiums(DatasourceType.ROOM, startTime)
            // cached stadiums expire after one week
            callbacks.onLoaded(roomStadium.toDM(), roomStadium.atLeastOneIsExpired(604800000L))
        } else {
            logger.onStartLoadingStadiums(DatasourceType.ROOM)
            callbacks.onMiss()
        }
    }

    override fun saveStadium(stadium: StadiumDM) {
        logger.onInsertingOrReplacingStadiums(DatasourceType.ROOM)
        // Wraps the single stadium in a one-element list, because the DAO only offers a bulk
        // insert.
        stadiumDao.insertAll(listOf(stadium.toRM()))
    }

    override fun clear() {
        logger.onStadiumsTranslated(DatasourceType.ROOM)
        stadiumDao.clear()
    }

    override var language: String
        get() = stadiumDao.state?.language ?: ""
        set(language) {
            logger.onLanguageChanged(DatasourceType.ROOM, language)
            stadiumDao.state = LanguageState(language)
        }
}
