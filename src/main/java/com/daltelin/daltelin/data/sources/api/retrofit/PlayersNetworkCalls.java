/*
 * Builds a Retrofit Call that fetches one player by id, using a PlayersService proxy created from
 * ApiClient.getSecondaryRetrofit on the first request and reused after that. The id is placed in
 * the URL path, and the caller must still execute the returned Call.
 */
package com.daltelin.daltelin.data.sources.api.retrofit;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;
import com.daltelin.daltelin.model.api.AMWrapper;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class PlayersNetworkCalls extends ApiClient {

    private interface PlayersService {
        @GET("/v2/players/{playerId}")
        Call<AMWrapper> getPlayer(@Path("playerId") int playerId);
    }

    private static PlayersService service;

    private static PlayersService getService() {
        if (service == null) {
            service = ApiClient.getSecondaryRetrofit().create(PlayersService.class);
        }

        return service;
    }

    public static Call<AMWrapper> getPlayer2(int playerId) {
        return getService().getPlayer(playerId);
    }
}
