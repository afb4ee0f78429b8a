/*
 * Builds MatchDetails from a JSON object by letting AMFactory parse it, then picking the match and
 * resolving its round, both teams and current state event by id.
 */
package com.daltelin.daltelin.model.ui.matchDetails;

import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.RoundAM;
import com.daltelin.daltelin.model.api.TeamAM;
import com.daltelin.daltelin.model.api.match.matchEvents.MatchEventState;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MatchDetailsDeserializer implements JsonDeserializer<MatchDetails> {

    @Override
    public MatchDetails deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AMFactory amFactory = new AMFactory(json.getAsJsonObject());
        // Only the first match is used, and it must be a MatchEMOld or the cast throws
        // ClassCastException.
        MatchEMOld match = (MatchEMOld) amFactory.getMatches().valueAt(0);
        RoundAM round = amFactory.getRound(match.getRoundId());
        TeamAM homeTeam = amFactory.getTeam(match.getHomeTeamId());
        TeamAM awayTeam = amFactory.getTeam(match.getAwayTeamId());
        // If this yields null, MatchDetails records 0L as the current state start.
        MatchEventState matchEventState = amFactory.getStateEvent(match.getCurrentStateEventId());

        return new MatchDetails(match, homeTeam, awayTeam, round, matchEventState);
    }
}
