/*
 * Gson deserializer that turns a head-to-head JSON object into a HeadToHeadResult. It wraps the
 * JSON in an AMFactory and keeps only matches whose current state event has state code 9. Each
 * kept match gets team short names, a competition id, the state code and an event time, all looked
 * up through the factory, and the list is then sorted newest first.
 */
package com.daltelin.daltelin.ui.matchDetails.info.headToHead;

import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.MatchEventState;
import com.daltelin.daltelin.parcel.ParcelableSparseArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class HeadToHeadDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parse(json, typeOfT, context);
    }

    public HeadToHeadResult parse(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AMFactory factory = new AMFactory(json.getAsJsonObject());

        ParcelableSparseArray<MatchEMOld> matches = factory.getMatches();

        final int size = matches.size();
        ArrayList<HeadToHeadMatch> parsedMatches = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            MatchEMOld matchEM = matches.valueAt(i);

            MatchEventState currentState = factory.getStateEvent(matchEM.getCurrentStateEventId());
            // A match is dropped when no state event is found for its current state event id, or
            // when that event has any other state code.
            if (currentState != null && currentState.getStateCode() == 9) {
                HeadToHeadMatch match = new HeadToHeadMatch(matchEM);

                int homeTeamId = match.getHomeTeamId();
                int awayTeamId = match.getAwayTeamId();

                match.setHomeTeamName(factory.getTeam(homeTeamId).getShortName());
                match.setAwayTeamName(factory.getTeam(awayTeamId).getShortName());

                match.setHomeTeamFallbackName(factory.getTeam(homeTeamId).getShortName());
                match.setAwayTeamFallbackName(factory.getTeam(awayTeamId).getShortName());

                match.setCompetitionId(factory.getRound(match.getRoundId()).getCompetitionId());

                // With the state code fixed at 9, isSpecialState is false for every parsed match,
                // so its text colours depend only on the outcome.
                match.setStateCode(9);

                // currentState is already known to be non-null here; an event id of -1 gives an
                // event time of -1.
                if (match.getCurrentStateEventId() != -1) {
                    match.setEventTime(currentState.getHappenedAt());
                } else {
                    match.setEventTime(-1L);
                }

                parsedMatches.add(match);
            }
        }

        // Example: start times 3000, 1000 and 2000 come out ordered 3000, 2000, 1000.
        Collections.sort(parsedMatches, HeadToHeadMatch.RecencyComparator.comparator);

        return new HeadToHeadResult(parsedMatches);
    }
}
