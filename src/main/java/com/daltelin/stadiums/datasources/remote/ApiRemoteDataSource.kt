/*
 * Fetches one stadium from the API through an asynchronous Retrofit call, converts the response
 * model to the domain model and reports through RemoteLoadCallback, logging timing under
 * DALTELIN_API. Only the most recent call is kept, so cancel affects just that one, and a
 * cancelled call triggers no callback.
 */
package com.daltelin.stadiums.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.stadiums.datasources.StadiumDataSources
import com.daltelin.stadiums.logging.StadiumLogger
import com.daltelin.stadiums.model.StadiumAM
import com.daltelin.stadiums.model.toDM
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ApiRemoteDataSource(private val apiService: StadiumsApiService, private val logger: StadiumLogger) : StadiumDataSources.RemoteDataSource {

    /**
     * Overwritten by each loadStadium, so earlier in-flight calls can no longer be reached by
     * cancel.
     */
    private var pendingCall: Call<StadiumAM>? = null

    override fun loadStadium(id: Int, callbacks: StadiumDataSources.RemoteDataSource.RemoteLoadCallback) {
        val startTime = nowMillis()
        pendingCall = apiService.loadStadium(id)
        pendingCall?.enqueue(object : Callback<StadiumAM> {
            override fun onResponse(call: Call<StadiumAM>, response: Response<StadiumAM>) {
                val stadium = response.body()
                // A non-2xx status and a missing body both count as failure: a 404, or a 200 with
                // no parsed body, leads to onFailure.
                if (response.isSuccessful && stadium != null) {
                    logger.onSuccessLoadingStadiums(DatasourceType.DALTELIN_API, startTime)
                    callbacks.onSuccess(stadium.toDM())
                } else {
                    logger.onErrorLoadingStadiums(DatasourceType.DALTELIN_API, startTime)
                    callbacks.onFailure()
                }
            }

            override fun onFailure(call: Call<StadiumAM>, t: Throwable) {
                // Retrofit reports a cancellation through onFailure; checking isCanceled keeps a
                // deliberate cancel from reaching callers as an error or being logged.
                if (call.isCanceled) { // call was cancelled, do nothing
                } else {
                    logger.onErrorLoadingStadiums(DatasourceType.DALTELIN_API, startTime)
                    callbacks.onFailure()
                }
            }
        })
    }

    override fun cancel() {
        pendingCall?.cancel()
    }
}
