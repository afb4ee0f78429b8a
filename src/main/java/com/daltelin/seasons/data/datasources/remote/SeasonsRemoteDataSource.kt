/*
 * Fetches seasons from the API asynchronously, converts response bodies to domain models and
 * reports each outcome once through the given callbacks. Each fetch enqueues a Retrofit call,
 * keeps it in a field and logs the time elapsed since the request. refresh cancels the kept calls,
 * and cancelled calls stay silent, so no error reaches the caller.
 */
package com.daltelin.seasons.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.seasons.data.datasources.toSeasonDMSetFromRemote
import com.daltelin.seasons.data.datasources.toSeasonFromRemote
import com.daltelin.seasons.data.datasources.SeasonsDataSource
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SeasonsRemoteDataSource(
    private val service: SeasonsApiService,
    private val logger: DatasourceLogger
) : SeasonsDataSource.RemoteSeasonsDataSource {

    /**
     * Only the latest call of each kind is held. A new fetch overwrites the reference, so refresh
     * cancels just the most recent single and batch requests.
     */
    private var seasonCall: Call<SeasonAM>? = null
    private var seasonsCall: Call<Set<SeasonAM>>? = null

    override fun fetchSeason(id: Int, callbacks: SeasonsDataSource.RemoteSeasonsDataSource.RemoteSeasonCallback) {
        val startTime = nowMillis()
        val call = service.loadSeason2(id)

        call.enqueue(object : Callback<SeasonAM> {
            override fun onResponse(call: Call<SeasonAM>, response: Response<SeasonAM>) {
                val body = response.body()

                // A non-2xx status and an empty body both count as errors. For example, a 404 logs
                // an error and calls onError, never onSuccess.
                if (response.isSuccessful && body != null) {
                    logger.onSuccessLoading(DatasourceType.DALTELIN_API, SeasonsDataSource.logTag, startTime)
                    callbacks.onSuccess(body.toSeasonFromRemote())
                } else {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, SeasonsDataSource.logTag, startTime)
                    callbacks.onError()
                }
            }

            // Retrofit reports cancellation through onFailure. The isCanceled check keeps a
            // refresh from surfacing as an error, so in that case the callback gets neither
            // result.
            override fun onFailure(call: Call<SeasonAM>, t: Throwable) {
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, SeasonsDataSource.logTag, startTime)
                    callbacks.onError()
                }
            }
        })

        this.seasonCall = call
    }

    override fun fetchSeasons(seasonIds: Set<Int>, callbacks: SeasonsDataSource.RemoteSeasonsDataSource.RemoteSeasonsCallback) {
        val call = service.loadSeasons2(seasonIds)
        fetchSeasons(call, callbacks)
        // Stored after enqueue so that refresh can cancel it while it is in flight.
        this.seasonsCall = call
    }

    /**
     * Shared body for batch requests. Timing starts here, just before enqueue.
     */
    private fun fetchSeasons(
        call: Call<Set<SeasonAM>>,
        callbacks: SeasonsDataSource.RemoteSeasonsDataSource.RemoteSeasonsCallback
    ) {
        val startTime = nowMillis()

        call.enqueue(object : Callback<Set<SeasonAM>> {
            override fun onResponse(call: Call<Set<SeasonAM>>, response: Response<Set<SeasonAM>>) {
                val body = response.body()

                if (response.isSuccessful && body != null) {
                    logger.onSuccessLoading(DatasourceType.DALTELIN_API, SeasonsDataSource.logTag, startTime, body.size)
                    callbacks.onSuccess(body.toSeasonDMSetFromRemote())
                } else {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, SeasonsDataSource.logTag, startTime)
                    callbacks.onError()
                }
            }

            override fun onFailure(call: Call<Set<SeasonAM>>, t: Throwable) {
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, SeasonsDataSource.logTag, startTime)
                    callbacks.onError()
                }
            }
        })
    }

    override fun refresh() {
        seasonCall?.cancel()
        seasonsCall?.cancel()
    }

}
