/*
 * Fetches competitions from the remote API through Retrofit, maps the API models to domain models,
 * and reports the result through the caller's callbacks. Each public fetch builds a request on the
 * service and passes it to enqueueRequest with a ResponseHandler that does the fetch-specific
 * mapping. enqueueRequest clones the request, times and logs the outcome, and routes it to that
 * handler. The returned clone is stored in the field for its kind of fetch, so only the latest
 * call of each kind is held. refreshCompetitions cancels those held calls, and a cancelled call
 * produces no callback.
 */
package com.daltelin.competitions.data.datasources.remote

import com.daltelin.competitions.data.datasources.toDM
import com.daltelin.competitions.data.datasources.CompetitionsDataSources
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
 * Remote competitions data source that retrieves data from the DalteLin API.
 */
internal class CompetitionsRemoteDataSource(private val service: CompetitionsApiService, private val logger: DatasourceLogger) : CompetitionsDataSources.CompetitionsRemoteDataSource {

    /**
     * Latest call started by getCompetition, replaced on each call and cancelled by
     * refreshCompetitions.
     */
    private var competitionCall: Call<Set<CompetitionApiModel>>? = null
    /**
     * Latest call started by getCompetitionsByIds, replaced on each call and cancelled by
     * refreshCompetitions.
     */
    private var competitionIdsCall: Call<Set<CompetitionApiModel>>? = null
    /**
     * Latest call started by getCompetitions, replaced on each call and cancelled by
     * refreshCompetitions.
     */
    private var subRegionCall: Call<Set<CompetitionApiModel>>? = null

    override fun getCompetition(competitionId: Int, callbacks: CompetitionsDataSources.CompetitionsRemoteDataSource.RemoteCompetitionCallback) {
        // Uses the same multi-id endpoint as getCompetitionsByIds, with a one-element set.
        val request = service.getCompetitions(setOf(competitionId))
        val enqueuedCall = enqueueRequest(request, object : ResponseHandler {

            override fun onSuccess(competitions: Set<CompetitionApiModel>) {
                val domainCompetitions = competitions.toDM()
                // Picks the requested competition out of the mapped set. If no competition has
                // competitionId, onFailure is called instead.
                val competition = domainCompetitions.firstOrNull { it.id == competitionId }
                if (competition == null) {
                    callbacks.onFailure()
                    return
                }
                callbacks.onSuccess(competition)
            }

            override fun onError() {
                callbacks.onFailure()
            }
        })
        // Overwrites any earlier call, so refreshCompetitions can only cancel this newest
        // single-competition request.
        this.competitionCall = enqueuedCall
    }

    override fun getCompetitionsByIds(competitionIds: Set<Int>, callbacks: CompetitionsDataSources.CompetitionsRemoteDataSource.RemoteCompetitionsCallback) {
        val request = service.getCompetitions(competitionIds)
        val enqueuedCall = enqueueRequest(request, object : ResponseHandler {
            override fun onSuccess(competitions: Set<CompetitionApiModel>) {
                val domainCompetitions = competitions.toDM()
                // The whole mapped set is passed on unfiltered, so ids the server did not return
                // are simply absent rather than reported as a failure.
                callbacks.onSuccess(domainCompetitions)
            }

            override fun onError() {
                callbacks.onFailure()
            }
        })
        this.competitionIdsCall = enqueuedCall
    }

    override fun getCompetitions(subRegionId: Int, callbacks: CompetitionsDataSources.CompetitionsRemoteDataSource.RemoteCompetitionsCallback) {
        // Unlike the two id-based fetches, this one uses the sub-region endpoint.
        val request = service.getCompetitionsForSubRegion(subRegionId)
        val enqueuedCall = enqueueRequest(request, object : ResponseHandler {
            override fun onSuccess(competitions: Set<CompetitionApiModel>) {
                val domainCompetitions = competitions.toDM()
                callbacks.onSuccess(domainCompetitions)
            }

            override fun onError() {
                callbacks.onFailure()
            }
        })
        this.subRegionCall = enqueuedCall
    }

    // Enqueues a copy of the request, logs the outcome and calls the appropriate callbacks.
    // Returns the enqueued copy so that it can be cancelled.
    private fun enqueueRequest(request: Call<Set<CompetitionApiModel>>, handler: ResponseHandler): Call<Set<CompetitionApiModel>> {
        // Taken before enqueueing and passed to every logger call for this request, whichever
        // branch reports the outcome.
        val startTimeMillis = nowMillis()
        // A Retrofit Call can be enqueued only once, so enqueueing a clone leaves the original
        // unused and gives a distinct call object to store and cancel.
        val enqueuedCall = request.clone()
        enqueuedCall.enqueue(object : Callback<Set<CompetitionApiModel>> {
            override fun onResponse(call: Call<Set<CompetitionApiModel>>, response: Response<Set<CompetitionApiModel>>) {
                val responseBody = response.body()
                // A successful status with a null body, for example an empty 204 response, takes
                // the error branch just like a non-2xx status.
                if (response.isSuccessful && responseBody != null) {
                    // The logged count is the number of API models received, before toDM mapping
                    // or any filtering by id.
                    logger.onSuccessLoading(DatasourceType.DALTELIN_API, CompetitionsDataSources.logTag, startTimeMillis, responseBody.size)
                    handler.onSuccess(responseBody)
                } else {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, CompetitionsDataSources.logTag, startTimeMillis)
                    handler.onError()
                }
            }

            override fun onFailure(call: Call<Set<CompetitionApiModel>>, t: Throwable) {
                // Cancelling a Retrofit call delivers onFailure with isCanceled set, so this check
                // keeps refreshCompetitions from logging errors or firing failure callbacks.
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, CompetitionsDataSources.logTag, startTimeMillis)
                    handler.onError()
                }
            }
        })
        return enqueuedCall
    }

    override fun refreshCompetitions() {
        // Safe calls skip kinds of fetch that have never been started; a call that has already
        // finished is still cancelled here, with no callback resulting.
        competitionCall?.cancel()
        competitionIdsCall?.cancel()
        subRegionCall?.cancel()
    }

    // Handles the particularities of each request.
    private interface ResponseHandler {
        /**
         * Called when the request was successful and data was returned.
         */
        fun onSuccess(competitions: Set<CompetitionApiModel>)

        /**
         * Called if the request encountered an error.
         */
        fun onError()
    }
}
