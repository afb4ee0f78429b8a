/*
 * Builds Retrofit calls for competitions, league tables and a competition's matches through static
 * methods that return unexecuted Call objects. Two cached services implement the same private
 * interface, one built from ogClient() and one from ogClientAlt(), and each public method picks
 * one of them. The match query is assembled from the class's constant arrays, each joined by
 * StringUtils.join into a single query value.
 */
package com.daltelin.daltelin.data.sources.api.retrofit;

import com.daltelin.daltelin.utils.common.IntArrayUtils;
import com.daltelin.daltelin.utils.common.StringUtils;
import com.daltelin.daltelin.data.sources.api.client.ApiClient;
import com.daltelin.daltelin.model.api.AMWrapper;
import com.daltelin.daltelin.model.other.competition.CompetitionVeryOld;
import com.daltelin.daltelin.model.other.others.TableCompetition;
import com.daltelin.daltelin.model.other.team.TeamV1;
import com.daltelin.daltelin.model.ui.competitionDetails.competitionMatches.CompetitionMatches;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class CompetitionsNetworkCalls extends ApiClient {

	//related resources to include with the matches
	private static final String[] teamAndRoundFields = { "home", "away", "current_state_event", "round" };
	//fields we need for match object
	private static final String[] matchFields = { "home", "away", "start", "score", "outcome",
			"current_state_event", "round", "penalty_shootout", "aggregate_score", "next_state",
			"is_limited_coverage"};
	//fields we need for state event object
	private static final String[] stateEventFields = { "state_code", "happened_at" };
	//fields we need for team object
	private static final String[] competitionShortNameFields = { "short_name" };

	//fields we need for round object
	private static final String[] competitionFlagFields = { "has_league_table" };


	/**
	 * The two caches hold implementations of the same interface built from different clients. The
	 * same endpoint path can therefore be sent through either client, depending on which accessor
	 * is used.
	 */
	private static CompetitionsService competitionsService;
	private static CompetitionsService competitionsServiceAlt;


	/**
	 * Joins the id array into a single path segment, so several competitions are fetched in one
	 * request through the ogClientAlt() service.
	 */
	public static Call<AMWrapper> getCompetitionsById2(int[] competitionIdx) {
		return competitionsServiceAlt().getCompetitionsById(IntArrayUtils.join(competitionIdx));
	}

	public static Call<AMWrapper> getCompetitionsForSubRegion2(int subRegionId) {
		return competitionsServiceAlt().getCompetitionsForSubRegion(subRegionId);
	}

	/**
	 * Goes through the ogClient() service, unlike the two methods above, which use the alternate
	 * one.
	 */
	public static Call<ArrayList<TableCompetition>> getLeagueTables(int id) {
		return competitionsService().getTableV1(id);
	}
	/**
	 * The arrays map to query keys by position: teamAndRoundFields becomes include,
	 * competitionShortNameFields is sent as fields[teams] and competitionFlagFields as
	 * fields[rounds]. The current-season filter is fixed to true and the limit to 5000.
	 */
	public static Call<CompetitionMatches> getCompetitionMatches(int competitionId) {
		return competitionsService().getMatches(StringUtils.join(teamAndRoundFields),
												competitionId,
												true,
												StringUtils.join(matchFields),
												StringUtils.join(competitionShortNameFields),
												StringUtils.join(stateEventFields),
												StringUtils.join(competitionFlagFields),
												5000);
	}


	/**
	 * Created on first use and reused afterward. The alternate service is cached separately in the
	 * next accessor, so the two never share an instance.
	 */
	private static CompetitionsService competitionsService() {
		if (competitionsService == null) competitionsService = ogClient().create(CompetitionsService.class);
		return competitionsService;
	}

	private static CompetitionsService competitionsServiceAlt() {
		if (competitionsServiceAlt == null) competitionsServiceAlt = ogClientAlt().create(CompetitionsService.class);
		return competitionsServiceAlt;
	}

	/**
	 * Private, so only this class's static methods can build calls to these endpoints. Each method
	 * maps to one path, with ids and filters passed as path or query values.
	 */
	private interface CompetitionsService {
		//competitions
		@GET("/v2/competitions")
		Call<AMWrapper> getCompetitionsForSubRegion(@Query("filter[region]") int id);

		@GET("/v2/competitions/{competitionIds}")
		Call<AMWrapper> getCompetitionsById(@Path("competitionIds") String competitionIdx);

		@GET("/v1/competitions")
		Call<ArrayList<CompetitionVeryOld>> getCompetitions();

		//table
		@GET("/v1/league-tables")
		Call<ArrayList<TableCompetition>> getTableV1(@Query("competition_id") int id);

		@GET("/v2/matches")
		Call<CompetitionMatches> getMatches(@Query("include") String include,
											@Query("filter[round.competition]") int id,
											@Query("filter[round.in-current-season]") boolean inCurrentSeason,
		                                    @Query("fields[matches]") String matchFields,
		                                    @Query("fields[teams]") String teamFields,
		                                    @Query("fields[state_events]") String stateEventFields,
		                                    @Query("fields[rounds]") String roundFields,
		                                    @Query("limit") int limit);

		//teams
		@GET("/v1/teams")
		Call<ArrayList<TeamV1>> getTeams(@Query("competition_ids") int id);
	}
}
