package com.daltelin.daltelin.model.ui.competitionDetails.competitionMatches;

import com.daltelin.daltelin.core.IdEntityMap;
import com.daltelin.daltelin.core.utils.MatchStateLabels;
import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.RoundAM;
import com.daltelin.daltelin.model.api.TeamAM;
import com.daltelin.daltelin.model.api.match.matchEvents.MatchEventState;
import com.daltelin.daltelin.model.ui.matchList.MatchListMatch;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * mFirstFixturePosition is instance state, written inside groupByDay and read right after it.
 * Concurrent calls on one instance can swap each other's result.
 */
public class CompetitionMatchesDeserializer implements JsonDeserializer<CompetitionMatches> {
    private int mFirstFixturePosition = 0;

    @Override
    public CompetitionMatches deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Create AMFactory, and get IdEntityMap of Matches from it
        AMFactory amFactory = new AMFactory(json.getAsJsonObject());
        IdEntityMap<MatchEMOld> matches = amFactory.getMatches();

        // For each Match in the IdEntityMap get the relevant Team, State and Round data from the AMFactory
        ArrayList<CompetitionMatchesMatch> matchList = new ArrayList<>();
        MatchEMOld match; CompetitionMatchesMatch matchUIM;
        TeamAM team; MatchEventState state; RoundAM round;
        int size = matches.size();

        for (int i = 0; i < size; i++) {
            match = matches.valueAt(i);

            // Create MatchUIM
            matchUIM = new CompetitionMatchesMatch(match);

            // Get the Teams for both sides of the fixture and set the match team names
            team = amFactory.getTeam(matchUIM.getHomeTeamId());
            // Both team ids must resolve in the payload, because the result is dereferenced
            // directly. State and round, by contrast, fall back when absent.
            matchUIM.setHomeTeamShortName(team.getShortName());
            matchUIM.setHomeTeamName(team.getName());
            team = amFactory.getTeam(matchUIM.getAwayTeamId());
            matchUIM.setAwayTeamShortName(team.getShortName());
            matchUIM.setAwayTeamName(team.getName());

            // Get relevant State and add state data to the MatchUIM
            state = amFactory.getStateEvent(matchUIM.getCurrentStateEventId());
            // A missing state event leaves both the state code and the state start at 0.
            matchUIM.setCurrentStateCode(state == null ? 0 : state.getStateCode());
            matchUIM.setCurrentStateStart(state == null ? 0 : state.getHappenedAt());

            // Get relevant Round and add a bool for whether the Round has a league table
            round = amFactory.getRound(matchUIM.getRoundId());
            // A missing round counts as having no league table.
            matchUIM.setRoundHasLeagueTable(round != null && round.isHasLeagueTable());

            // Determine the user-facing label to display on the MatchUIM for the match's state
            MatchStateLabels.applyLabel(matchUIM);

            matchList.add(matchUIM);
        }

        // Sort them by time event and alphabetically as a position of last resort
        Collections.sort(matchList, MatchListMatch.Comparators.BY_FIXTURE_TIME_AND_ALPHABETICALLY);

        // Sorting must come first. groupByDay adds a header only when the day differs from the
        // previous item, so unsorted input would repeat headers for the same day.
        return new CompetitionMatches(groupByDay(matchList), mFirstFixturePosition);
    }

    private ArrayList<Object> groupByDay(ArrayList<CompetitionMatchesMatch> competitionMatchesMatches) {
        // Days are whole days since the epoch in UTC, not local days. For example, a start of
        // 172,800,000 ms is day 2. A previousDay of 0 means no match has been seen yet.
        int startDay, currentDay = (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()), previousDay = 0;
        boolean foundFirstUpcomingFixture = false;
        ArrayList<Object> competitionMatchesData = new ArrayList<>();
        long start;
        int size = competitionMatchesMatches.size();
        CompetitionMatchesMatch match;
        // Reset so a second call on this instance does not keep an earlier position.
        mFirstFixturePosition = 0;

        for (int i = 0; i < size; i++) {
            match = competitionMatchesMatches.get(i);
            start = match.getStart();
            startDay = (int) TimeUnit.MILLISECONDS.toDays(start);
            if (startDay != previousDay) {

                // Hides the divider under the last match of the day just finished, because the
                // next header separates the days. It is skipped before the first header.
                if (previousDay != 0) competitionMatchesMatches.get(i - 1).setDividerAsHidden();

                if (startDay >= currentDay && !foundFirstUpcomingFixture) {
                    // Points at the last entry added before this header. For example, with
                    // [header, m1, m2] already added this gives 2, which is m2, one row above the
                    // first upcoming day's header. It gives 0 when this is the first header.
                    mFirstFixturePosition = Math.max(competitionMatchesData.size() - 1, 0);
                    foundFirstUpcomingFixture = true;
                }

                // Day header: the start time of the day's first match, stored as a Long
                competitionMatchesData.add(start);
            }
            competitionMatchesData.add(match);
            previousDay = startDay;
        }

        // When no match falls on today or later, the position is the last entry, or 0 for an empty
        // list.
        if (!foundFirstUpcomingFixture) {
            mFirstFixturePosition = Math.max(competitionMatchesData.size() - 1, 0);
        }

        return competitionMatchesData;
    }
}
