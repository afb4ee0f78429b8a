package com.daltelin.stadiums.datasources.local

import com.daltelin.cache.LanguageState
import com.daltelin.cache.isExpired
import com.daltelin.datasource.DatasourceType
import com.daltelin.model.StadiumDM
import com.daltelin.stadiums.datasources.StadiumDataSources
import com.daltelin.stadiums.logging.StadiumLogger
import com.daltelin.stadiums.model.StadiumMapper
import com.daltelin.utils.common.time.nowMillis

internal class RoomLocalDataSource(private val stadiumDao: StadiumDao, private val logger: StadiumLogger) : StadiumDataSources.LocalDataSource {

    override fun loadStadium(id: Int, callbacks: StadiumDataSources.LocalDataSource.LocalLoadCallback) {
        val startTime = nowMillis()
        // The DAO read blocks the calling thread.
        val roomStadium = stadiumDao.getStadium(id)
        if (roomStadium != null) {
            // A hit is returned even when expired: 604800000 ms is 7 × 24 × 3600 × 1000, one week.
            logger.onSuccessLoadingStadiumsAt(DatasourceType.ROOM, startTime)
            // cached stadiums expire after one week
            callbacks.onLoaded(StadiumMapper.rmToDomain(roomStadium), roomStadium.isExpired(604800000L))
        } else {
            logger.onStartLoadingStadiums(DatasourceType.ROOM)
            callbacks.onMiss()
        }
    }

    override fun saveStadium(stadium: StadiumDM) {
        logger.onInsertingOrReplacingStadiums(DatasourceType.ROOM)
        // A single stadium is written as a one-element list.
        stadiumDao.insertAll(listOf(StadiumMapper.domainToRm(stadium)))
    }

    override fun clear() {
        logger.onStadiumsTranslated(DatasourceType.ROOM)
        // Removes every cached stadium.
        stadiumDao.clear()
    }

    /**
     * An empty string means no language state has been stored yet.
     */
    override fun getLanguage(): String = stadiumDao.getState()?.language ?: ""

    override fun setLanguage(language: String) {
        logger.onLanguageChanged(DatasourceType.ROOM, language)
        stadiumDao.setState(LanguageState(language))
    }
}
