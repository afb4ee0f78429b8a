/*
 * Turns a Gson JSON object into HeadToHeadData by handing it to AMFactory and walking the
 * factory's matches. It keeps only matches whose current state event exists and has state code 9.
 * Each kept match gets team names, round data, a competition id and a state start copied from the
 * factory's lookups. The kept matches are then sorted latest fixture first.
 */
package com.daltelin.daltelin.model.ui.matchDetails.info.headToHead;

import com.daltelin.daltelin.utils.IdEntityMap;
import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.match.matchEvents.MatchEventState;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class HeadToHeadDataDeserializer implements JsonDeserializer<HeadToHeadData> {
    @Override
    public HeadToHeadData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        AMFactory factory = new AMFactory(json.getAsJsonObject());
        IdEntityMap<MatchEMOld> matches = factory.getMatches();
        int matchCount = matches.size();
        // The capacity is the raw match count, an upper bound, since the state filter can only
        // drop matches.
        ArrayList<HeadToHeadMatch> headToHeadMatches = new ArrayList<>(matchCount);

        for (int i = 0; i < matchCount; i++) {

            // Only matches whose current state has code 9 are kept
            MatchEMOld rawMatch = matches.valueAt(i);
            // getStateEvent's result is null-checked on the next line, and a match with no
            // resolvable state event is skipped.
            MatchEventState currentMatchState = factory.getStateEvent(rawMatch.getCurrentStateEventId());
            if (currentMatchState != null && currentMatchState.getStateCode() == 9) {
                HeadToHeadMatch thisMatch = new HeadToHeadMatch(rawMatch);
                int homeTeamId = thisMatch.getHomeTeamId();
                int awayTeamId = thisMatch.getAwayTeamId();

                // Both the name setters and the short-name setters receive the team's short name.
                thisMatch.setHomeTeamName(factory.getTeam(homeTeamId).getShortName());
                thisMatch.setAwayTeamName(factory.getTeam(awayTeamId).getShortName());
                thisMatch.setHomeTeamShortName(factory.getTeam(homeTeamId).getShortName());
                thisMatch.setAwayTeamShortName(factory.getTeam(awayTeamId).getShortName());

                int roundId = thisMatch.getRoundId();
                thisMatch.setRoundHasLeagueTable(factory.getRound(roundId).isHasLeagueTable());
                thisMatch.setCompetitionId(factory.getRound(roundId).getCompetitionId());

                // The code is fixed at 9 because the filter above admits only that state.
                thisMatch.setCurrentStateCode(9);
                // currentMatchState is known to be non-null here, but an event id of -1 still
                // records a start of -1L instead of the event's happenedAt.
                if (thisMatch.getCurrentStateEventId() != -1) {
                    thisMatch.setCurrentStateStart(currentMatchState.getHappenedAt());
                } else {
                    thisMatch.setCurrentStateStart(-1L);
                }
                headToHeadMatches.add(thisMatch);
            }
        }

        // Descending mStart order puts the most recent meeting at index 0.
        Collections.sort(headToHeadMatches, HeadToHeadMatch.Comparators.BY_FIXTURE_TIME_DESCENDING);

        return new HeadToHeadData(headToHeadMatches);
    }
}
