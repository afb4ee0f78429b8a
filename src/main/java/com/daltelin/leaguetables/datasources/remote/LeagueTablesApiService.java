/*
 * Builds three GET requests against one league-tables path, differing only in which filter narrows
 * the result: a team id, a round id or a competition id. The constructor has Retrofit create an
 * implementation of the private interface, and each fetch method forwards its id plus the joined
 * include list. Each fetch method returns a Call that has not been sent; the caller must execute
 * or enqueue it.
 */
package com.daltelin.leaguetables.datasources.remote;

import android.content.Context;

import com.daltelin.leaguetables.model.LeagueTablesResponse;
import com.daltelin.util.StringArrayUtils;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class LeagueTablesApiService {

    private final LeagueTablesService service;

    /**
     * StringArrayUtils.join turns these into the one include query value that all three requests
     * send.
     */
    private static final String[] INCLUDES = {
            // IMPORTANT: When updating this, make sure the JsonAdapters are updated to still be able parse
            // these new models
            "round",
            "sub-round",
            "rows",
            "points-adjustments"
    };

    LeagueTablesApiService(Context context) {
        service = RetrofitProvider.getRetrofit(context).create(LeagueTablesService.class);
    }

    /**
     * The team and competition lookups pass true for the in-current-season filter; the round
     * lookup sends no season filter at all.
     */
    Call<LeagueTablesResponse> fetchLeagueTablesForTeam(int teamId) {
        return service.getLeagueTablesForTeam(teamId, true, StringArrayUtils.join(INCLUDES));
    }

    Call<LeagueTablesResponse> fetchLeagueTablesForRound(int roundId) {
        return service.getLeagueTablesForRound(roundId, StringArrayUtils.join(INCLUDES));
    }

    Call<LeagueTablesResponse> fetchLeagueTablesForCompetition(int competitionId) {
        return service.getLeagueTablesForCompetition(competitionId, true, StringArrayUtils.join(INCLUDES));
    }


    private interface LeagueTablesService {

        @GET("/v2/league-tables")
        Call<LeagueTablesResponse> getLeagueTablesForTeam(
                @Query("filter[rows.team]") int teamId,
                @Query("filter[round.in-current-season]") boolean onlyIncludeCurrentSeason,
                @Query("include") String includes
        );

        @GET("/v2/league-tables")
        Call<LeagueTablesResponse> getLeagueTablesForRound(
                @Query("filter[round]") int roundId,
                @Query("include") String includes
        );

        @GET("/v2/league-tables")
        Call<LeagueTablesResponse> getLeagueTablesForCompetition(
                @Query("filter[round.competition]") int competitionId,
                @Query("filter[round.in-current-season]") boolean onlyIncludeCurrentSeason,
                @Query("include") String includes
        );

    }


}
