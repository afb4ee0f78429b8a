/*
 * Exposes the players endpoints as Retrofit calls. Each method forwards to a matching method of
 * the private PlayersService interface and returns the unexecuted Call, so the caller chooses
 * whether to run it synchronously or enqueue it. The Retrofit instance comes from ApiClient for
 * the given Context. Request and response bodies go through the converters configured on that
 * instance.
 */
package com.daltelin.players.datasources.remote;

import android.content.Context;

import com.daltelin.players.model.matchplayers.MatchPlayers;
import com.daltelin.players.model.matchplayers.MatchPlayersContribution;
import com.daltelin.players.model.profiles.PlayerProfileContribution;
import com.daltelin.players.model.profiles.PlayerProfiles;
import com.daltelin.players.model.scorers.TeamScorers;
import com.daltelin.players.model.stats.PlayerStats;
import com.daltelin.utils.format.IdFormatter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class PlayersApiService {

    private final PlayersService service;

    PlayersApiService(final Context context) {
        // The proxy is built once per instance and reused by every load and submit method.
        service = ApiClient.getRetrofit(context).create(PlayersService.class);
    }

    Call<PlayerProfiles> loadPlayerProfiles(int... ids) {
        // IdFormatter turns the varargs into one string, which fills the single playerId path
        // segment.
        return service.getPlayerProfiles(IdFormatter.format(ids));
    }

    Call<PlayerProfiles> loadPlayerProfilesForTeam(int id) {
        return service.getPlayerProfilesForTeam(id);
    }

    Call<PlayerStats> loadPlayerStats(int id) {
        return service.getPlayerStats(id);
    }

    Call<Void> submitPlayerProfile2(final PlayerProfileContribution playerProfile) {
        return service.submitPlayerProfile(playerProfile);
    }

    Call<TeamScorers> loadTeamScorers2(int teamId) {
        return service.loadTeamScorers(teamId);
    }

    public Call<TeamScorers> loadCompetitionScorers2(int competitionId) {
        return service.loadCompetitionScorers(competitionId);
    }

    Call<MatchPlayers> loadMatchPlayers(int setId, int teamId) {
        // setId is sent as the filter[match] query parameter and teamId as filter[team].
        return service.getMatchPlayers(setId, teamId);
    }

    Call<Void> submitMatchPlayers2(final MatchPlayersContribution matchPlayers) {
        return service.submitMatchPlayers(matchPlayers);
    }

    /**
     * The interface describes only the HTTP shape; Retrofit builds the implementation from these
     * annotations.
     */
    private interface PlayersService {

        @GET("/v2/players/{playerId}")
        Call<PlayerProfiles> getPlayerProfiles(@Path("playerId") String ids);

        @GET("/v2/teams/{teamId}/players")
        Call<PlayerProfiles> getPlayerProfilesForTeam(@Path("teamId") int id);

        @GET("/v2/players/{playerId}/stats")
        Call<PlayerStats> getPlayerStats(@Path("playerId") int id);

        /**
         * Both POST methods set the JSON:API media type application/vnd.api+json and declare
         * Call<Void>, so no response body is converted.
         */
        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/player-reports")
        Call<Void> submitPlayerProfile(@Body PlayerProfileContribution playerProfile);


        /**
         * Team and competition scorers both use the playerstats endpoint and differ in the query
         * parameter, team_ids or competition_ids, each carrying one id.
         */
        @GET("v1/playerstats")
        Call<TeamScorers> loadTeamScorers(@Query("team_ids") int teamId);

        @GET("/v1/playerstats")
        Call<TeamScorers> loadCompetitionScorers(@Query("competition_ids") int competitionId);

        @GET("/v2/match-players")
        Call<MatchPlayers> getMatchPlayers(@Query("filter[match]") int setId, @Query("filter[team]") int teamId);

        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/lineup-reports")
        Call<Void> submitMatchPlayers(@Body MatchPlayersContribution matchPlayers);
    }
}
