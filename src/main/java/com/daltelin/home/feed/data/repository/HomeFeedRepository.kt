/*
 * Offers one load call that merges cached, fresh and real-time feed items, a subscription to a
 * partner message path, and clear. Results come back through LoadCallback or ListenerCallback
 * rather than as return values.
 */
package com.daltelin.home.feed.data.repository

import com.daltelin.home.feed.data.AppResourceIds
import com.daltelin.model.HomeFeedItemDM
import com.daltelin.model.HomeFeedPartnerMessageDM

interface HomeFeedRepository {

    companion object TagHolder {
        val logTag = AppResourceIds.StringResourceIds.log_home_feed
    }

    interface LoadCallback {
        fun onSuccess(homeFeedItems: Set<HomeFeedItemDM>)
        fun onError()
    }

    interface ListenerCallback {
        fun onMessage(message: HomeFeedPartnerMessageDM)
        fun onError()
    }

    fun loadHomeFeed(teamIds: Set<Int>, competitionIds: Set<Int>, callbacks: LoadCallback)
    fun subscribeToPath(path: String, listener: ListenerCallback)
    fun clear()
}
