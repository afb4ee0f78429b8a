/*
 * Fetches rounds over the network by ids, by competition and season, by team or by competition,
 * each through a Call built by RoundsApiService and enqueued asynchronously. Every load stores its
 * Call in a per-kind field and hands it to one shared enqueue routine. That routine logs the
 * outcome against a start time and reports either converted rounds or onEmpty to the caller.
 * clear() cancels the stored calls, and cancelled calls deliver nothing.
 */
package com.daltelin.rounds.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.rounds.data.datasources.RoundsDataSources
import com.daltelin.rounds.data.datasources.toDM
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RoundsRemoteDataSource(private val service: RoundsApiService,
                                      private val logger: DatasourceLogger) : RoundsDataSources.RemoteRoundsDataSource {

    /**
     * Holds only the latest call of its kind; a second load of the same kind overwrites it, so
     * clear() can cancel only that latest one.
     */
    private var callForRoundIds : Call<Set<RoundApiModel>>? = null
    private var callForCompetitionAndSeason : Call<Set<RoundApiModel>>? = null
    private var callForTeam : Call<Set<RoundApiModel>>? = null
    private var callForCompetition : Call<Set<RoundApiModel>>? = null

    override fun loadRoundsByIds(roundIds: Set<Int>, callbacks: RoundsDataSources.RemoteRoundsDataSource.RemoteLoadCallback) {
        // also() enqueues the call and still returns it, so the field keeps a handle for clear().
        callForRoundIds = service.loadRoundsByIds(roundIds).also { enqueueCall(it, callbacks) }
    }

    override fun loadRoundsForCompetitionAndSeason(competitionId: Int, seasonId: Int, callbacks: RoundsDataSources.RemoteRoundsDataSource.RemoteLoadCallback) {
        callForCompetitionAndSeason = service.loadRoundsForCompetitionAndSeason(competitionId, seasonId).also { enqueueCall(it, callbacks) }
    }

    override fun loadRoundsForTeam(teamId: Int, callbacks: RoundsDataSources.RemoteRoundsDataSource.RemoteLoadCallback) {
        callForTeam = service.loadRoundsForTeam(teamId).also { enqueueCall(it, callbacks) }
    }

    override fun loadRoundsForCompetition(competitionId: Int, callbacks: RoundsDataSources.RemoteRoundsDataSource.RemoteLoadCallback) {
        callForCompetition = service.loadRoundsForCompetition(competitionId).also { enqueueCall(it, callbacks) }
    }

    private fun enqueueCall(call: Call<Set<RoundApiModel>>, callbacks: RoundsDataSources.RemoteRoundsDataSource.RemoteLoadCallback) {
        // Captured before enqueueing so every log entry for this call gets the same start time.
        val startTime = nowMillis()
        call.enqueue(object : Callback<Set<RoundApiModel>> {
            override fun onFailure(call: Call<Set<RoundApiModel>>, t: Throwable) {
                // A call cancelled by clear() ends here silently, so callers of a cleared source
                // get neither rounds nor onEmpty.
                if (call.isCanceled) return
                logger.onErrorLoadingById(DatasourceType.DALTELIN_API, RoundsDataSources.logRounds, startTime)
                callbacks.onEmpty()
            }

            override fun onResponse(call: Call<Set<RoundApiModel>>, response: Response<Set<RoundApiModel>>) {
                // A null body is logged as an error and reported as onEmpty; rounds are converted
                // with toDM() and delivered only when the body is present and the response is
                // successful.
                response.body()?.let {
                    if (response.isSuccessful) {
                        logger.onSuccessLoading(DatasourceType.DALTELIN_API, RoundsDataSources.logRounds, startTime, it.size)
                        callbacks.onRemoteRounds(it.toDM())
                    } else {
                        logger.onErrorLoadingById(DatasourceType.DALTELIN_API, RoundsDataSources.logRounds, startTime)
                        callbacks.onEmpty()
                    }
                } ?: run {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, RoundsDataSources.logRounds, startTime)
                    callbacks.onEmpty()
                }
            }
        })
    }

    override fun clear() {
        callForRoundIds?.cancel()
        callForCompetitionAndSeason?.cancel()
        callForTeam?.cancel()
        callForCompetition?.cancel()
    }
}
