/*
 * Serves stadiums cache-first: each page is looked up locally, and only a miss or an expired entry
 * starts a remote fetch, whose result is saved locally before it is delivered. Construction runs
 * clearLocalIfLanguageChanged on the local source before any page can load.
 */
package com.daltelin.stadiums.repository

import com.daltelin.cache.clearLocalIfLanguageChanged
import com.daltelin.model.StadiumDM
import com.daltelin.stadiums.datasources.StadiumDataSources
import com.daltelin.stadiums.logging.StadiumLogger
import com.daltelin.stadiums.repository.StadiumRepository.StadiumRepositoryCallback

internal class StadiumRepositoryImpl(
        private val localDS: StadiumDataSources.LocalDataSource,
        private val remoteDS: StadiumDataSources.RemoteDataSource,
        private val logger: StadiumLogger
) : StadiumRepository {

    init {
        localDS.clearLocalIfLanguageChanged()
    }

    override fun loadPage(page: Int, callbacks: StadiumRepositoryCallback) {
        localDS.loadStadium(page, object : StadiumDataSources.LocalDataSource.LocalLoadCallback {
            override fun onLoaded(stadium: StadiumDM, expired: Boolean) {
                // An expired entry is still delivered, while the remote refresh runs with
                // notifyMiss false, so a remote failure does not report not found for a stadium
                // that was already handed over.
                if (expired) {
                    logger.clearLog()
                    loadPageFromRemote(page, callbacks, false)
                }
                callbacks.onStadiumLoaded(stadium)
            }

            override fun onMiss() {
                loadPageFromRemote(page, callbacks)
            }
        })
    }

    private fun loadPageFromRemote(page: Int, callbacks: StadiumRepositoryCallback, notifyMiss: Boolean = true) {
        remoteDS.loadStadium(page, object : StadiumDataSources.RemoteDataSource.RemoteLoadCallback {
            override fun onSuccess(stadium: StadiumDM) {
                // Saving before delivering means the next loadPage for this page can be served
                // from the local source.
                localDS.saveStadium(stadium)
                callbacks.onStadiumLoaded(stadium)
            }

            override fun onFailure() {
                if (notifyMiss) {
                    callbacks.onNotFound()
                }
            }
        })
    }

    override fun clear() {
        remoteDS.cancel()
    }
}
