/*
 * Builds a Retrofit client for the videos API and offers one fetch method per query. Each method
 * returns a Call that has not started yet, whose body Moshi decodes into a Set<Video>. The Moshi
 * instance, the Retrofit client and the interface proxy are created lazily: the first use of
 * service builds retrofit, which builds moshi on top of the client from getRetrofit. The fetch
 * methods turn ids and times into the path or query strings the endpoints take.
 */
package com.daltelin.videos.data.datasources.remote

import android.content.Context
import com.daltelin.cache.IntSetFormatter
import com.daltelin.network.getRetrofit
import com.daltelin.utils.common.time.TimeUtils
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("MemberVisibilityCanBePrivate")
internal class VideosApiService(context: Context) {

    companion object {
        const val VIDEO_TYPE_ALL_VIDEOS = "all_videos"
        private const val VIDEO_TYPE_MATCH_HIGHLIGHTS = "match_highlights"
        /**
         * Sent as the limit on team and competition queries.
         */
        private const val MAX_VIDEOS_PER_PAGE = 10000
    }

    /**
     * The context is used only when retrofit is first built through this chain, not in the
     * constructor.
     */
    private val service: VideosService by lazy {
        retrofit.create(VideosService::class.java)
    }

    private val retrofit: Retrofit by lazy {
        getRetrofit(context)
                .newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }

    /**
     * VideosJsonAdapter lets Retrofit decode Call<Set<Video>> bodies; VideoJsonAdapter covers a
     * single Video.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder()
                .add(VideoJsonAdapter())
                .add(VideosJsonAdapter())
                .build()
    }

    fun fetchMatchHighlights(matchId: Int): Call<Set<Video>> {
        return service.loadMatchVideoHighlights(matchId)
    }

    fun fetchVideos(videoIds: Set<Int>): Call<Set<Video>> {
        // IntSetFormatter turns the whole id set into one path segment for /v2/videos/{ids}.
        val videoIdsStr = IntSetFormatter().format(videoIds)
        return service.loadVideos(videoIdsStr)
    }

    fun fetchTeamVideos(teamId: Int): Call<Set<Video>> {
        return service.loadTeamVideos(teamId, MAX_VIDEOS_PER_PAGE)
    }

    fun fetchCompetitionVideos(
        competitionId: Int,
        publishedStartTime: Long,
        publishedEndTime: Long
    ): Call<Set<Video>> {
        // Both millisecond bounds are formatted by TimeUtils.getYYYYMMDD before being sent as the
        // published filters.
        val publishedStart = TimeUtils.getYYYYMMDD(publishedStartTime)
        val publishedEnd = TimeUtils.getYYYYMMDD(publishedEndTime)
        return service.loadCompetitionVideos(
            competitionId, publishedStart, publishedEnd, MAX_VIDEOS_PER_PAGE
        )
    }

    fun fetchMatchVideos(matchIds: Set<Int>): Call<Set<Video>> {
        // Each id becomes a matches:<id> pair; e.g. {5, 9} gives matches:5,matches:9, which is
        // sent with the match_highlights type filter.
        val relatedIds = matchIds.joinToString(prefix = "", postfix = "", separator = ",") {
            "matches:$it"
        }
        return service.loadVideos(relatedIds, VIDEO_TYPE_MATCH_HIGHLIGHTS)
    }

    private interface VideosService {

        @GET("/v2/matches/{matchId}/videos")
        fun loadMatchVideoHighlights(
            @Path("matchId") matchId: Int
        ): Call<Set<Video>>

        @GET("/v2/videos/{ids}")
        fun loadVideos(@Path("ids") ids: String): Call<Set<Video>>

        @GET("/v2/videos")
        fun loadVideos(
            @Query("filter[related-to.type-id--in]") forRelatedIds: String,
            @Query("filter[video_type]") videoType: String
        ): Call<Set<Video>>

        @GET("/v2/teams/{teamId}/videos")
        fun loadTeamVideos(
            @Path("teamId") teamId: Int,
            @Query("limit") maxVideos: Int
        ): Call<Set<Video>>

        @GET("/v2/competitions/{competitionId}/videos")
        fun loadCompetitionVideos(
            @Path("competitionId") competitionId: Int,
            @Query("filter[published--gte]") startTime: String,
            @Query("filter[published--lte]") endTime: String,
            @Query("limit") maxVideos: Int
        ): Call<Set<Video>>
    }
}
