/*
 * Fetches sub-regions from the remote API with asynchronous Retrofit calls, turns the responses
 * into domain models and passes them to the caller's callbacks. Each public fetch records a start
 * time, enqueues its call and stores it in its own pending field, so refresh can cancel the most
 * recent request of each kind. The three fetches that return sets share enqueueSubRegionsCall,
 * which logs the outcome and hands the raw set to a private callback that each fetch maps or
 * filters. A cancelled call neither logs nor calls back, so after refresh the caller gets no reply
 * for that request.
 */
package com.daltelin.subregions.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.subregions.data.datasources.SubRegionDataSource
import com.daltelin.subregions.data.datasources.toDomain
import com.daltelin.subregions.data.datasources.toDomainSetFromRemote
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubRegionsRemoteDataSource(private val apiService: SubRegionsApiService, private val logger: DatasourceLogger) :
        SubRegionDataSource.RemoteSubRegionDataSource {
    /**
     * One field per request kind, so a new request of a kind overwrites the earlier one and only
     * the newest of each kind can still be cancelled by refresh.
     */
    private var pendingTeamCall: Call<SubRegionApiModel>? = null
    private var pendingSubRegionsCall: Call<Set<SubRegionApiModel>>? = null
    private var pendingCall: Call<Set<SubRegionApiModel>>? = null
    private var pendingNonEmptyCall: Call<Set<SubRegionApiModel>>? = null

    override fun getSubRegion(id: Int, callbacks: SubRegionDataSource.RemoteSubRegionDataSource.RemoteSingleCallback) {
        // Taken before enqueueing so that the logger can work out how long the request took,
        // counting from this point to the reply.
        val startTime = nowMillis()
        val call = apiService.getSubRegion(id)

        call.enqueue(object : Callback<SubRegionApiModel> {
            override fun onResponse(call: Call<SubRegionApiModel>, response: Response<SubRegionApiModel>) {
                val entity = response.body()

                // A successful HTTP status with no body still counts as a failure.
                if (response.isSuccessful && entity != null) {
                    onSuccess(startTime)
                    callbacks.onSuccess(entity.toDomain())
                } else {
                    onError(startTime)
                    callbacks.onFailure()
                }
            }

            override fun onFailure(call: Call<SubRegionApiModel>, t: Throwable) {
                // Cancellation by refresh also arrives here, and it is skipped so that a cancelled
                // request is neither logged as an error nor reported to the caller.
                if (!call.isCanceled) {
                    onError(startTime)
                    callbacks.onFailure()
                }
            }
        })

        pendingTeamCall = call
    }

    override fun getSubRegionsByIds(ids: Set<Int>, callbacks: SubRegionDataSource.RemoteSubRegionDataSource.RemoteSubRegionsCallback) {
        val call = apiService.getSubRegions(ids)
        this.enqueueSubRegionsCall(call, object: SubRegionsCallback {
            override fun onSuccess(subRegions: Set<SubRegionApiModel>) = callbacks.onSuccess(subRegions.toDomainSetFromRemote())
            override fun onError() = callbacks.onFailure()
        })
        pendingSubRegionsCall = call
    }

    override fun getAllSubRegions(callbacks: SubRegionDataSource.RemoteSubRegionDataSource.RemoteSubRegionsCallback) {
        val call = apiService.getAllSubRegions()
        this.enqueueSubRegionsCall(call, object: SubRegionsCallback {
            override fun onSuccess(subRegions: Set<SubRegionApiModel>) = callbacks.onSuccess(subRegions.toDomainSetFromRemote())
            override fun onError() = callbacks.onFailure()
        })
        pendingCall = call
    }

    override fun getSubRegions(topRegionId: Int, callbacks: SubRegionDataSource.RemoteSubRegionDataSource.RemoteSubRegionsCallback) {
        val call = apiService.getSubRegionsForTopRegion(topRegionId)
        this.enqueueSubRegionsCall(call, object: SubRegionsCallback {
            override fun onSuccess(subRegions: Set<SubRegionApiModel>) {
                // Sub-regions with no competition ids are dropped after logging, so the logged
                // count can be larger than what the caller receives: with 10 received and 3 empty,
                // 10 is logged and 7 are delivered.
                callbacks.onSuccess(subRegions.filter { it.competitionIds.isNotEmpty() }.toSet().toDomainSetFromRemote())
            }

            override fun onError() = callbacks.onFailure()
        })
        pendingNonEmptyCall = call
    }

    private fun enqueueSubRegionsCall(call: Call<Set<SubRegionApiModel>>, callback: SubRegionsCallback) {
        val startTime = nowMillis()
        // The given call is enqueued itself, so cancelling the stored call stops this request.
        call.enqueue(object : Callback<Set<SubRegionApiModel>> {
            override fun onResponse(call: Call<Set<SubRegionApiModel>>, response: Response<Set<SubRegionApiModel>>) {
                val subRegions = response.body()

                if (response.isSuccessful && subRegions != null) {
                    // The count logged is the size of the raw response, before any caller-side
                    // filtering.
                    onSuccess(subRegions.size, startTime)
                    callback.onSuccess(subRegions)
                } else {
                    onError(startTime)
                    callback.onError()
                }
            }

            override fun onFailure(call: Call<Set<SubRegionApiModel>>, t: Throwable) {
                if (!call.isCanceled) {
                    onError(startTime)
                    callback.onError()
                }
            }
        })
    }

    /**
     * Cancels at most one request of each of the four kinds, namely the latest one stored.
     * Requests that have already finished are simply cancelled again.
     */
    override fun refresh() {
        pendingTeamCall?.cancel()
        pendingSubRegionsCall?.cancel()
        pendingCall?.cancel()
        pendingNonEmptyCall?.cancel()
    }

    private fun onSuccess(subRegions: Int, startTime: Long) = logger.onSuccessLoading(DatasourceType.DALTELIN_API, SubRegionDataSource.logSubRegions, startTime, subRegions)
    private fun onSuccess(startTime: Long) = logger.onSuccessLoading(DatasourceType.DALTELIN_API, SubRegionDataSource.logSubRegions, startTime)
    /**
     * Every failure is logged through the by-id variant, including failures of the set requests.
     */
    private fun onError(startTime: Long) = logger.onErrorLoadingById(DatasourceType.DALTELIN_API, SubRegionDataSource.logSubRegions, startTime)

    private interface SubRegionsCallback {
        fun onSuccess(subRegions: Set<SubRegionApiModel>)
        fun onError()
    }
}
