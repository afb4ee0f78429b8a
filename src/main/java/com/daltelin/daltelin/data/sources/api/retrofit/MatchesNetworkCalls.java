/*
 * Builds Retrofit Calls for match lists filtered by a participating team, through two
 * MatchesService proxies built from different Retrofit clients. getService uses the primary client
 * and serves getMatches2, which sends include and sparse-field strings made by joining the static
 * arrays below with StringUtils.joinArray. getTeamService uses the secondary client and serves
 * getMatchesForTeam with fixed literal values. Each proxy is created on first use and then reused.
 */
package com.daltelin.daltelin.data.sources.api.retrofit;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;
import com.daltelin.daltelin.model.api.AMWrapper;
import com.daltelin.daltelin.model.ui.teamDetails.teamMatches.TeamMatches;
import com.daltelin.daltelin.utils.common.StringUtils;
import com.daltelin.daltelin.utils.common.TimeFormatter;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class MatchesNetworkCalls extends ApiClient {

    /**
     * Field lists sent as query values by getMatches2, joined in the order they appear in each
     * array.
     */
    private static final String[] stateEventFields = {
            "state_code",
            "happened_at"
    };

    private static final String[] shortNameField = {
            "short_name"
    };

    private static final String[] regionFields = {
            "flag_name",
            "name"
    };

    private static final String[] competitionFields = {
            "competition",
            "has_league_table",
            "in_current_season",
            "stage"
    };

    private static final String[] matchIncludes = {
            "home",
            "away",
            "current_state_event",
            "round.competition"
    };

    private static final String[] matchFields = {
            "home",
            "away",
            "start",
            "score",
            "outcome",
            "current_state_event",
            "round",
            "penalty_shootout",
            "aggregate_score",
            "next_state",
            "is_limited_coverage"
    };

    interface MatchesService {
        @GET("/v2/matches")
        Call<TeamMatches> getMatches(@Query("include") String include,
                                     @Query("filter[participating-team]") int teamId,
                                     @Query("filter[round.in-current-season]") boolean inCurrentSeason,
                                     @Query("fields[matches]") String matchFields,
                                     @Query("fields[teams]") String teamFields,
                                     @Query("fields[state_events]") String stateEventFields,
                                     @Query("fields[competitions]") String competitionFields,
                                     @Query("fields[rounds]") String roundFields);

        @GET("/v2/matches")
        Call<AMWrapper> getMatchesForATeam(@Query("include") String include,
                                           @Query("filter[round.in-current-season]") boolean inCurrentSeason,
                                           @Query("filter[participating-team]") int teamId,
                                           @Query("fields[state_events]") String stateEventFields,
                                           @Query("filter[start--lte]") String startLessThan);
    }

    /**
     * Both fields hold proxies of the same interface, but each comes from a different Retrofit
     * client, so the same interface method can go out with a different base configuration
     * depending on which getter built it.
     */
    private static MatchesService service;
    private static MatchesService teamService;

    private static MatchesService getService() {
        if (service == null) {
            service = ApiClient.getPrimaryRetrofit().create(MatchesService.class);
        }

        return service;
    }


    private static MatchesService getTeamService(){
        if (teamService == null) {
            teamService = ApiClient.getSecondaryRetrofit().create(MatchesService.class);
        }

        return teamService;
    }

    /**
     * Arguments bind to the query parameters by position. matchFields goes to fields[matches],
     * shortNameField to fields[teams], stateEventFields to fields[state_events], regionFields to
     * fields[competitions] and competitionFields to fields[rounds], so reordering either list
     * changes what is requested.
     */
    public static Call<TeamMatches> getMatches2(int teamId) {

        return getService().getMatches(
                StringUtils.joinArray(matchIncludes),
                teamId,
                true,
                StringUtils.joinArray(matchFields),
                StringUtils.joinArray(shortNameField),
                StringUtils.joinArray(stateEventFields),
                StringUtils.joinArray(regionFields),
                StringUtils.joinArray(competitionFields));
    }

    /**
     * The timestamp for filter[start--lte] is taken when this method runs, not when the Call
     * executes, so a Call kept for later still carries the earlier time. The season filter is
     * always true here.
     */
    public static Call<AMWrapper> getMatchesForTeam(int teamId) {

        return getTeamService().getMatchesForATeam(
                "current_state_event",
                true,
                teamId,
                "state_code",
                TimeFormatter.getCurrentTimestamp());
    }
}
