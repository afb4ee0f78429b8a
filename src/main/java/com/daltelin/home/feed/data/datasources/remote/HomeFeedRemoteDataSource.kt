/*
 * Loads the home feed through HomeFeedApiService and reports the result to a caller-supplied
 * callback. The callback gets domain objects, after timing and logging each outcome. loadFeed
 * enqueues the call asynchronously and keeps a reference to it, so clear can cancel it later.
 * Cancellation is silent: the callback is not told about it.
 */
package com.daltelin.home.feed.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.home.feed.data.datasources.HomeFeedDataSources
import com.daltelin.home.feed.data.datasources.remoteToDomain
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class HomeFeedRemoteDataSource(
        private val service: HomeFeedApiService,
        private val logger: DatasourceLogger
) : HomeFeedDataSources.RemoteDataSource {

    /**
     * Holds only the most recent call. A second loadFeed replaces this reference, so clear can no
     * longer cancel the earlier call, and that call still reports its result.
     */
    private var pendingCall: Call<Set<HomeFeedItem>>? = null

    override fun loadFeed(
            teamIds: Set<Int>,
            competitionIds: Set<Int>,
            callbacks: HomeFeedDataSources.RemoteDataSource.RemoteCallback
    ) {
        // Taken before enqueue, so the logged duration covers the whole network round trip.
        val loadStartTimestamp = nowMillis()

        val call = service.loadHomeFeedItems(teamIds, competitionIds)

        call.enqueue(object : Callback<Set<HomeFeedItem>> {
            override fun onResponse(call: Call<Set<HomeFeedItem>>, response: Response<Set<HomeFeedItem>>) {
                val body = response.body()
                // Success needs both a successful HTTP status and a non-null body. An empty set
                // still counts as success and is logged with a size of 0.
                if (response.isSuccessful && body != null) {
                    logger.onSuccessLoading(DatasourceType.DALTELIN_API, HomeFeedDataSources.logTag, loadStartTimestamp, body.size)

                    callbacks.onSuccess(body.remoteToDomain())
                } else {
                    // A failing HTTP status and a missing body both follow this path.
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, HomeFeedDataSources.logTag, loadStartTimestamp)

                    callbacks.onError()
                }
            }

            override fun onFailure(call: Call<Set<HomeFeedItem>>, t: Throwable) {
                // A call cancelled by clear fails with isCanceled set. It is neither logged nor
                // reported, so callbacks get no onError.
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, HomeFeedDataSources.logTag, loadStartTimestamp)

                    callbacks.onError()
                }
            }
        })

        pendingCall = call
    }

    override fun clear() {
        // Has no effect if no call was made, or if the call's result has already been delivered.
        pendingCall?.cancel()
    }
}
