/*
 * Builds Retrofit Calls for player scoring statistics filtered either by team or by competition,
 * using a ScorersService proxy from ApiClient.getSecondaryRetrofit. Unlike the other call classes,
 * it does not extend ApiClient and reaches it only through that static getter.
 */
package com.daltelin.daltelin.data.sources.api.retrofit;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;
import com.daltelin.daltelin.model.other.player.CompetitionScorer;
import com.daltelin.daltelin.model.ui.teamDetails.teamScorers.TeamScorersUIM;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ScorersNetworkCalls {

    private interface ScorersService {

        /**
         * The playerstats endpoint is parsed into TeamScorersUIM here and into a list of
         * CompetitionScorer below, depending on which query parameter is sent.
         */
        @GET("v1/playerstats")
        Call<TeamScorersUIM> getTeamScorers(@Query("team_ids") int teamId);

        @GET("/v1/playerstats")
        Call<ArrayList<CompetitionScorer>> getCompetitionScorers(@Query("competition_ids") int competitionId);
    }

    private static ScorersService service;

    private static ScorersService getService() {
        if (service == null) {
            service = ApiClient.getSecondaryRetrofit().create(ScorersService.class);
        }

        return service;
    }

    public static Call<TeamScorersUIM> getTeamScorers2(int teamId) {
        return getService().getTeamScorers(teamId);
    }

    public static Call<ArrayList<CompetitionScorer>> getCompetitionScorers2(int competitionId) {
        return getService().getCompetitionScorers(competitionId);
    }



}
