/*
 * Builds a Retrofit Call for the videos of one team, using a VideoService proxy created from
 * ApiClient.getPrimaryRetrofit on first use and then reused.
 */
package com.daltelin.daltelin.data.sources.api.retrofit;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;
import com.daltelin.daltelin.model.api.AMWrapper;
import com.daltelin.daltelin.model.ui.matchDetails.video.MatchVideoHighlights;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class VideosNetworkCalls extends ApiClient {

    interface VideoService {

        /**
         * This method declares MatchVideoHighlights as its response type rather than the generic
         * AMWrapper used for team videos, so the converter must map this response into that type.
         */
        @GET("/v2/matches/{matchId}/videos")
        Call<MatchVideoHighlights> getMatchVideoHighlights(@Path("matchId") int matchId);

        @GET("/v2/teams/{teamId}/videos")
        Call<AMWrapper> getVideosForTeam(@Path("teamId") int teamId);
    }

    private static VideoService service;

    private static VideoService getService() {
        if (service == null) {
            service = ApiClient.getPrimaryRetrofit().create(VideoService.class);
        }

        return service;
    }

    public static Call<AMWrapper> getVideosForTeam2(int teamId) {
        return getService().getVideosForTeam(teamId);
    }
}
