/*
 * Groups the three source contracts that the repository combines: a local cache with save and
 * load, a remote feed fetch, and a real-time channel. All results come back through callbacks,
 * each with a success and an error method.
 */
package com.daltelin.home.feed.data.datasources

import com.daltelin.home.feed.data.AppResourceIds
import com.daltelin.model.HomeFeedItemDM
import com.daltelin.model.HomeFeedPartnerMessageDM
import java.util.concurrent.TimeUnit

/**
 * Contains all the data sources interfaces related to the [HomeFeedItemDM] entity/model.
 */
interface HomeFeedDataSources {

    companion object TagHolder {
        val logTag = AppResourceIds.StringResourceIds.log_home_feed
    }

    interface LocalDataSource {

        companion object CacheTtl {
            /**
             * Six hours, which is 21,600,000 ms.
             */
            val cacheTtlMillis = TimeUnit.HOURS.toMillis(6)
        }

        interface LocalCallback {
            /**
             * Cached items arrive together with isExpired, so a caller can show them while it
             * refreshes.
             */
            fun onSuccess(homeFeedItems: Set<HomeFeedItemDM>, isExpired: Boolean)
            fun onError()
        }

        /**
         * Takes the team and competition ids alongside the items, the same pair that loadFeed is
         * given.
         */
        fun saveFeed(homeFeedItems: Set<HomeFeedItemDM>, teamIds: Set<Int>, competitionIds: Set<Int>)
        fun loadFeed(teamIds: Set<Int>, competitionIds: Set<Int>, callback: LocalCallback)
    }

    interface RemoteDataSource {

        interface RemoteCallback {
            fun onSuccess(homeFeedItems: Set<HomeFeedItemDM>)
            fun onError()
        }

        fun loadFeed(teamIds: Set<Int>, competitionIds: Set<Int>, callback: RemoteCallback)
        fun clear()
    }

    interface RealTimeDataSource {
        interface RealTimeCallback {
            fun onSuccess(homeFeedItems: Set<HomeFeedItemDM>)
            fun onError()
        }

        interface RealTimeListener {
            fun onMessage(message: HomeFeedPartnerMessageDM)
            fun onError()
        }

        fun subscribe(callback: RealTimeCallback)
        fun subscribeToPath(path: String, listener: RealTimeListener)
    }
}
