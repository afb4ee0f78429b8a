/*
 * Serves the remote side of VideoDataSource. Each fetch method gets a Call from VideosApiService,
 * enqueues it through the shared enqueueCall path and keeps it in the field for its kind. Each
 * response is logged with its start time. It is then either mapped to domain videos for
 * onVideosLoaded or reported through onEmpty. syncVideos cancels the kept calls, and a cancelled
 * call reports nothing.
 */
package com.daltelin.videos.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.utils.common.time.nowMillis
import com.daltelin.videos.data.datasources.VideoDataSource
import com.daltelin.videos.data.datasources.toDomainSetFromRemote
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class VideosRemoteDataSource(
    private val service: VideosApiService,
    private val logger: DatasourceLogger
) : VideoDataSource.VideoRemoteDataSource {

    /**
     * There is one slot per query kind. A new fetch of the same kind replaces the reference, so
     * syncVideos cancels only the latest call of each kind.
     */
    private var videoIdsCall: Call<Set<Video>>? = null
    private var teamCall: Call<Set<Video>>? = null
    private var competitionCall: Call<Set<Video>>? = null
    private var matchCall: Call<Set<Video>>? = null

    override fun fetchByVideoIds(
        videoIds: Set<Int>,
        callbacks: VideoDataSource.VideoRemoteDataSource.RemoteCallback
    ) {
        val call = service.fetchVideos(videoIds)
        enqueueCall(call, callbacks)
        videoIdsCall = call
    }

    /**
     * The id is used as a team id here, and as a competition id in fetchByIdAndDateRange.
     */
    override fun fetchById(id: Int, callbacks: VideoDataSource.VideoRemoteDataSource.RemoteCallback) {
        val call = service.fetchTeamVideos(id)
        enqueueCall(call, callbacks)
        teamCall = call
    }

    override fun fetchByIdAndDateRange(
        id: Int,
        startTime: Long,
        endTime: Long,
        callbacks: VideoDataSource.VideoRemoteDataSource.RemoteCallback
    ) {
        val call = service.fetchCompetitionVideos(id, startTime, endTime)
        enqueueCall(call, callbacks)
        competitionCall = call
    }

    override fun fetchByMatchIds(
        matchIds: Set<Int>,
        callbacks: VideoDataSource.VideoRemoteDataSource.RemoteCallback
    ) {
        val call = service.fetchMatchVideos(matchIds)
        enqueueCall(call, callbacks)
        matchCall = call
    }

    private fun enqueueCall(
        call: Call<Set<Video>>,
        callbacks: VideoDataSource.VideoRemoteDataSource.RemoteCallback
    ) {
        // Taken before enqueue and passed to the logger with either outcome, so the log covers the
        // whole request.
        val startTime = nowMillis()

        call.enqueue(object : Callback<Set<Video>> {
            override fun onResponse(call: Call<Set<Video>>, response: Response<Set<Video>>) {
                val body = response.body()
                // A non-2xx status and a null body both log an error and call onEmpty, so callers
                // never get an error callback.
                if (response.isSuccessful && body != null) {
                    logger.onSuccessLoading(
                        DatasourceType.DALTELIN_API, VideoDataSource.VideoLogHolder.logVideos, startTime, body.size
                    )
                    callbacks.onVideosLoaded(body.toDomainSetFromRemote())
                } else {
                    logger.onErrorLoadingById(
                        DatasourceType.DALTELIN_API, VideoDataSource.VideoLogHolder.logVideos, startTime
                    )
                    callbacks.onEmpty()
                }
            }

            override fun onFailure(call: Call<Set<Video>>, t: Throwable) {
                // Failures caused by cancel() in syncVideos are dropped with no log and no
                // callback.
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(
                        DatasourceType.DALTELIN_API, VideoDataSource.VideoLogHolder.logVideos, startTime
                    )
                    callbacks.onEmpty()
                }
            }
        })
    }

    override fun syncVideos() {
        videoIdsCall?.cancel()
        teamCall?.cancel()
        competitionCall?.cancel()
        matchCall?.cancel()
    }
}
