/*
 * Builds Retrofit Calls for team data: the full team list, one team with its venue, several teams
 * by id, and the teams playing in a competition's current season. A single TeamsService proxy,
 * created from ApiClient.getSecondaryRetrofit on first use and kept in a static field, serves all
 * of them. The teamFields array is joined with StringUtils.joinArray wherever a team field list is
 * sent.
 */
package com.daltelin.daltelin.data.sources.api.retrofit;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;
import com.daltelin.daltelin.model.api.AMWrapper;
import com.daltelin.daltelin.utils.common.IntArrayUtils;
import com.daltelin.daltelin.utils.common.StringUtils;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class TeamsNetworkCalls extends ApiClient {

    /**
     * Fields requested for teams by getAllTeams2 and getTeamsForCompetition2, so adding a name
     * here widens both requests.
     */
    private static final String[] teamFields = {
            "id",
            "name",
            "short_name",
            "badge_name",
            "venue",
            "rounds"
    };

    interface TeamsService {

        @GET("/v2/teams")
        Call<AMWrapper> getAllTeams(@Query("limit") int limit,
                                    @Query("fields[teams]") String teamFields);

        @GET("/v2/teams/{teamId}")
        Call<AMWrapper> getTeam(@Path("teamId") int teamId,
                                @Query("fields[teams]") String teamFields);

        @GET("/v2/teams/{teamId}")
        Call<AMWrapper> getTeamIncludingVenue(@Path("teamId") int teamId,
                                              @Query("fields[teams]") String teamFields,
                                              @Query("include") String includeVenue);

        @GET("/v2/teams/{teamIds}")
        Call<AMWrapper> getTeamsById(@Path("teamIds") String teamIds);

        @GET("/v2/teams")
        Call<AMWrapper> getTeamsForCompetition(@Query("filter[rounds.competition]") int competitionId,
                                               @Query("include") String includes,
                                               @Query("filter[rounds.in-current-season]") boolean inCurrentSeason,
                                               @Query("fields[rounds]") String roundInfo,
                                               @Query("fields[teams]") String fields);
    }

    private static TeamsService service;

    private static TeamsService getService() {

        if(service == null) {
            service = ApiClient.getSecondaryRetrofit().create(TeamsService.class);
        }

        return service;
    }

    public static Call<AMWrapper> getAllTeams2() {
        // The request asks for up to 10000 teams in a single response.
        return getService().getAllTeams(10000, StringUtils.joinArray(teamFields));
    }

    public static Call<AMWrapper> getTeamIncludingVenue2(int teamId) {
        // "venue" is passed twice, as the only field under fields[teams] and as the include value,
        // so the request asks for the team's venue relation plus the related venue resource and no
        // other team fields.
        return getService().getTeamIncludingVenue(teamId, "venue", "venue");
    }

    public static Call<AMWrapper> getTeamsById2(int[] teamIds) {
        return getService().getTeamsById(IntArrayUtils.joinIds(teamIds));
    }

    /**
     * This request includes rounds with their competition, filters them to the current season, and
     * asks only for their competition and in_current_season fields, next to the teamFields set for
     * teams.
     */
    public static Call<AMWrapper> getTeamsForCompetition2(int competitionId) {
        return getService().getTeamsForCompetition(competitionId,
                "rounds.competition",
                true,
                StringUtils.joinValues("competition","in_current_season"),
                StringUtils.joinArray(teamFields));
    }
}
