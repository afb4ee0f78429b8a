/*
 * Loads top regions from the network through the API service and reports the outcome to the
 * caller's callbacks. Each load enqueues a Retrofit call asynchronously and records it so that
 * cancelRequests can stop it. Responses are logged with the request start time, then mapped to
 * domain models or reported as errors.
 */
package com.daltelin.top.regions.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.top.regions.data.datasources.TopRegionsSource
import com.daltelin.top.regions.data.datasources.toDomainSet
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TopRegionsRemoteDataSource(
    private val service: TopRegionsApiService,
    private val logger: DatasourceLogger
) : TopRegionsSource.RemoteSource {

    /**
     * Holds only the most recent call, so a second load before the first finishes replaces the
     * reference to the first.
     */
    private var pendingCall: Call<Set<TopRegionApiModel>>? = null

    override fun cancelRequests() {
        pendingCall?.cancel()
    }

    override fun loadTopRegions(callbacks: TopRegionsSource.RemoteSource.Callbacks) {
        val call: Call<Set<TopRegionApiModel>> = service.fetchAllTopRegions()
        enqueueRequest(call, callbacks)
        // Assigned after enqueue, so a cancel issued between the two lines has no call to act on.
        pendingCall = call
    }

    private fun enqueueRequest(
        call: Call<Set<TopRegionApiModel>>,
        callbacks: TopRegionsSource.RemoteSource.Callbacks
    ) {
        // Captured before enqueue, so the logged time covers the whole round trip.
        val startTimestamp = nowMillis()
        call.enqueue(object : Callback<Set<TopRegionApiModel>> {
            override fun onResponse(call: Call<Set<TopRegionApiModel>>, response: Response<Set<TopRegionApiModel>>) {
                val apiResponse = response.body()

                if (response.isSuccessful && apiResponse != null) {
                    logger.onSuccessLoading(DatasourceType.DALTELIN_API, TopRegionsSource.logTag, startTimestamp, apiResponse.size)
                    callbacks.onSuccess(apiResponse.toDomainSet())
                } else {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, TopRegionsSource.logTag, startTimestamp)
                    callbacks.onError()
                }
            }

            override fun onFailure(call: Call<Set<TopRegionApiModel>>, t: Throwable) {
                // A cancelled call also lands here, and it is skipped so that cancelRequests
                // produces no onError.
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, TopRegionsSource.logTag, startTimestamp)
                    callbacks.onError()
                }
            }
        })
    }
}
