/*
 * Loads player profiles from the remote API service through Retrofit, maps them to domain objects
 * with remoteToDomain, and reports to the caller's callbacks while logging the outcome and the
 * time since a start stamp. Single-profile and team fetches are queued asynchronously. Their Call
 * is kept so refresh can cancel it, and a cancelled call is dropped in onFailure, so the caller
 * hears nothing. The list fetch instead runs blocking requests group by group and succeeds only if
 * every id came back.
 */
package com.daltelin.player.profiles.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.model.entity.Player2
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.RemotePlayerProfileDataSource
import com.daltelin.player.profiles.data.datasources.contributionToAM
import com.daltelin.player.profiles.data.datasources.remoteToDomain
import com.daltelin.utils.common.extensions.iterativeExecution
import com.daltelin.utils.common.time.nowMillis
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlayerProfilesRemoteDataSource(private val service: PlayerProfilesApiService,
                                     private val logger: DatasourceLogger) : RemotePlayerProfileDataSource {

    /**
     * Each field holds only the most recently started call of its kind. A new request overwrites
     * the reference, so refresh cancels just that one.
     */
    private var playerCall: Call<RemotePlayerProfile>? = null
    private var playersCall: Call<Set<RemotePlayerProfile>>? = null
    private var squadCall: Call<Set<RemotePlayerProfile>>? = null

    override fun getPlayerProfile(id: Int, callbacks: RemotePlayerProfileDataSource.RemoteSingleProfileCallbacks) {
        val start = nowMillis()
        val call = service.getPlayerProfile(id)
        call.enqueue(object : Callback<RemotePlayerProfile> {
            override fun onResponse(call: Call<RemotePlayerProfile>, response: Response<RemotePlayerProfile>) {
                val playerProfile = response.body()
                if (response.isSuccessful && playerProfile != null) {
                    logger.onSuccessLoading(DatasourceType.DALTELIN_API, PlayerProfileDataSources.logPlayerProfiles, start)
                    callbacks.onSuccess(playerProfile.remoteToDomain())
                } else {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, PlayerProfileDataSources.logPlayerProfiles, start)
                    callbacks.onError()
                }
            }

            override fun onFailure(call: Call<RemotePlayerProfile>, t: Throwable) {
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, PlayerProfileDataSources.logPlayerProfiles, start)
                    callbacks.onError()
                }
            }
        })

        this.playerCall = call
    }

    /**
     * Blocks the calling thread because every group is fetched with execute(), not enqueue, so
     * this must not run where blocking is forbidden, such as the Android main thread.
     */
    override fun getPlayerProfiles(playerIds: Set<Int>, callbacks: RemotePlayerProfileDataSource.RemoteProfileListCallbacks) {
        val start = nowMillis()
        val players = mutableSetOf<RemotePlayerProfile>()
        var failed = false
        // iterativeExecution is given REMOTE_FETCH_BATCH_SIZE and hands each group of ids to the
        // block as it. Only IOException is caught, so a non-2xx or empty-body batch adds nothing
        // and is caught later by the size check.
        playerIds.iterativeExecution(REMOTE_FETCH_BATCH_SIZE) {
            try {
                val response = service.getPlayerProfiles(it).execute()
                if (response.isSuccessful && response.body() != null) players.addAll(response.body()!!)
            } catch (ioe: IOException) {
                failed = true
                logger.onErrorLoadingById(DatasourceType.DALTELIN_API, PlayerProfileDataSources.logPlayerProfiles, start)
            }
        }

        // One onError however many batches failed.
        if (failed) {
            callbacks.onError()
            return
        }

        // All-or-nothing by count: for 450 requested ids, if the responses together hold 449
        // distinct profiles, 449 != 450 and onError fires. Only counts are compared, not which ids
        // came back. Profiles equal in every field collapse in the set and lower the count.
        if (players.size == playerIds.size) {
            logger.onSuccessLoading(DatasourceType.DALTELIN_API, PlayerProfileDataSources.logPlayerProfiles, start, players.size)
            callbacks.onSuccess(players.remoteToDomain())
        } else {
            logger.onErrorLoadingById(DatasourceType.DALTELIN_API, PlayerProfileDataSources.logPlayerProfiles, start)
            callbacks.onError()
        }
    }

    /**
     * Queued through enqueueProfiles, which does the logging; this wrapper only maps the raw set
     * to domain objects.
     */
    override fun getProfilesForTeam(teamId: Int, callbacks: RemotePlayerProfileDataSource.RemoteProfileListCallbacks) {
        val call = service.getTeamPlayerProfiles(teamId)
        enqueueProfiles(call, object : RemoteProfilesCallback {
            override fun onSuccess(playerProfiles: Set<RemotePlayerProfile>) {
                callbacks.onSuccess(playerProfiles.remoteToDomain())
            }

            override fun onError() {
                callbacks.onError()
            }
        })

        this.squadCall = call
    }

    /**
     * Shared async path for calls that return a set of profiles. It measures time from enqueue and
     * logs the profile count on success. Like getPlayerProfile, it treats a 2xx with an empty body
     * as an error and stays silent for cancelled calls.
     */
    private fun enqueueProfiles(call: Call<Set<RemotePlayerProfile>>, callback: RemoteProfilesCallback) {
        val start = nowMillis()
        call.enqueue(object : Callback<Set<RemotePlayerProfile>> {
            override fun onResponse(call: Call<Set<RemotePlayerProfile>>, response: Response<Set<RemotePlayerProfile>>) {
                val playerProfiles = response.body()
                if (response.isSuccessful && playerProfiles != null) {
                    logger.onSuccessLoading(DatasourceType.DALTELIN_API, PlayerProfileDataSources.logPlayerProfiles, start, playerProfiles.size)
                    callback.onSuccess(playerProfiles)
                } else {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, PlayerProfileDataSources.logPlayerProfiles, start)
                    callback.onError()
                }
            }

            override fun onFailure(call: Call<Set<RemotePlayerProfile>>, t: Throwable) {
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, PlayerProfileDataSources.logPlayerProfiles, start)
                    callback.onError()
                }
            }
        })
    }

    /**
     * The submission Call is not stored, so refresh cannot cancel it, and onFailure reports an
     * error even for a cancelled call.
     */
    override fun contribute(contribution: Player2, callbacks: RemotePlayerProfileDataSource.RemoteContributionCallbacks) {
        service.submitPlayerProfile(contribution.contributionToAM()).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    logger.logInfo("Player contribution submitted successfully")
                    callbacks.onSuccess()
                } else {
                    logger.logError("Error submitting player contribution")
                    callbacks.onError()
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                logger.logError("Error submitting player contribution")
                callbacks.onError()
            }
        })
    }

    /**
     * A cancelled in-flight call ends in its onFailure handler, where the isCanceled check
     * suppresses the callbacks.
     */
    override fun refresh() {
        playerCall?.cancel()
        playersCall?.cancel()
        squadCall?.cancel()
    }

    /**
     * Typed on the raw set so enqueueProfiles stays independent of the domain mapping each caller
     * applies.
     */
    private interface RemoteProfilesCallback {
        fun onSuccess(playerProfiles: Set<RemotePlayerProfile>)
        fun onError()
    }

    companion object {
        /**
         * Group size passed to iterativeExecution in getPlayerProfiles.
         */
        private const val REMOTE_FETCH_BATCH_SIZE = 200
    }
}
