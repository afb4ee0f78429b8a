/*
 * Loads the feed in a chain: real-time items first, then the local cache, then the remote source
 * when the cache fails or is expired. Items from the real-time step are added to every successful
 * result. Remote results are saved locally before they are delivered.
 */
package com.daltelin.home.feed.data.repository

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.home.feed.data.datasources.HomeFeedDataSources
import com.daltelin.model.HomeFeedItemDM
import com.daltelin.model.HomeFeedPartnerMessageDM

class HomeFeedRepositoryImpl(
    private val localDataSource: HomeFeedDataSources.LocalDataSource,
    private val remoteDataSource: HomeFeedDataSources.RemoteDataSource,
    private val realTimeDataSource: HomeFeedDataSources.RealTimeDataSource,
    private val logger: ExpiryNotifier
) : HomeFeedRepository {

    override fun loadHomeFeed(
        teamIds: Set<Int>,
        competitionIds: Set<Int>,
        callbacks: HomeFeedRepository.LoadCallback
    ) {
        // A real-time failure does not stop the load; it continues with no extra items.
        realTimeDataSource.subscribe(object : HomeFeedDataSources.RealTimeDataSource.RealTimeCallback {
            override fun onSuccess(homeFeedItems: Set<HomeFeedItemDM>) {
                loadFromLocal(teamIds, competitionIds, callbacks, homeFeedItems)
            }

            override fun onError() {
                loadFromLocal(teamIds, competitionIds, callbacks, setOf())
            }
        })
    }

    override fun subscribeToPath(path: String, listener: HomeFeedRepository.ListenerCallback) {
        // Passes each message and error on to the caller's listener unchanged.
        realTimeDataSource.subscribeToPath(path, object:  HomeFeedDataSources.RealTimeDataSource.RealTimeListener {
            override fun onMessage(message: HomeFeedPartnerMessageDM) {
                listener.onMessage(message)
            }

            override fun onError() {
                listener.onError()
            }
        })
    }

    private fun loadFromLocal(
        teamIds: Set<Int>,
        competitionIds: Set<Int>,
        callbacks: HomeFeedRepository.LoadCallback,
        extraHomeFeedItems: Set<HomeFeedItemDM>
    ) {
        localDataSource.loadFeed(teamIds, competitionIds, object : HomeFeedDataSources.LocalDataSource.LocalCallback {

            override fun onSuccess(homeFeedItems: Set<HomeFeedItemDM>, isExpired: Boolean) {
                if (isExpired) {
                    logger.notifyExpired(HomeFeedRepository.logTag)
                    // The remote fetch starts before the cached items are delivered, so the caller
                    // can get onSuccess twice: first with cached items, then with fresh ones if
                    // the remote call succeeds.
                    loadFromRemote(teamIds, competitionIds, callbacks, homeFeedItems, extraHomeFeedItems)
                }

                callbacks.onSuccess(homeFeedItems + extraHomeFeedItems)
            }

            override fun onError() {
                // A cache error passes an empty local feed, so a remote failure after it reaches
                // callbacks.onError.
                loadFromRemote(teamIds, competitionIds, callbacks, setOf(), extraHomeFeedItems)
            }
        })
    }

    private fun loadFromRemote(
        teamIds: Set<Int>,
        competitionIds: Set<Int>,
        callbacks: HomeFeedRepository.LoadCallback,
        localFeed: Set<HomeFeedItemDM>,
        extraHomeFeedItems: Set<HomeFeedItemDM>
    ) {
        remoteDataSource.loadFeed(teamIds, competitionIds, object : HomeFeedDataSources.RemoteDataSource.RemoteCallback {

            override fun onSuccess(homeFeedItems: Set<HomeFeedItemDM>) {
                localDataSource.saveFeed(homeFeedItems, teamIds, competitionIds)

                callbacks.onSuccess(homeFeedItems + extraHomeFeedItems)
            }

            override fun onError() {
                // When cached items were already delivered, a remote failure is silent and the
                // caller keeps them.
                if (localFeed.isEmpty()) callbacks.onError()
            }
        })
    }

    override fun clear() {
        // Only the remote source is cleared; the local and real-time sources are not touched here.
        remoteDataSource.clear()
    }

}
