/*
 * Turns one JSON match event into the MatchEvent subclass selected by its "type" string, parsed
 * with the shared custom Gson from UtilsParsers. The object is read twice: once here to choose the
 * class, then by Gson to fill it.
 */
package com.daltelin.daltelin.factories;

import com.daltelin.daltelin.dataModel.match.main.MatchEvent;
import com.daltelin.daltelin.dataModel.match.main.MatchEventCard;
import com.daltelin.daltelin.dataModel.match.main.MatchEventDiscussion;
import com.daltelin.daltelin.dataModel.match.main.MatchEventGoal;
import com.daltelin.daltelin.dataModel.match.main.MatchEventPenalty;
import com.daltelin.daltelin.dataModel.match.main.MatchEventState;
import com.daltelin.daltelin.dataModel.match.main.MatchEventSubstitution;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FactoryMatchEvents {

    public static MatchEvent getMatchEvent(JsonElement jsonElement_matchEvent) {
        JsonObject jsonObject_MatchEvent = jsonElement_matchEvent.getAsJsonObject();

        // The object must contain "type". If it is absent, get returns null and this line throws
        // NullPointerException.
        String eventType = jsonObject_MatchEvent.get("type")
                .getAsString();

        Gson gson = UtilsParsers.getGsonCustomParser();

        MatchEvent matchEvent = null;

        // Types are matched case-sensitively. Any type not listed falls through and null is
        // returned, so callers must handle a null event.
        switch (eventType) {
            case "goal":
                matchEvent = gson.fromJson(jsonObject_MatchEvent, MatchEventGoal.class);
                break;
            case "state":
                matchEvent = gson.fromJson(jsonObject_MatchEvent, MatchEventState.class);
                break;
            case "card":
                matchEvent = gson.fromJson(jsonObject_MatchEvent, MatchEventCard.class);
                break;
            case "substitution":
                matchEvent = gson.fromJson(jsonObject_MatchEvent, MatchEventSubstitution.class);
                break;
            // "comment" events become MatchEventDiscussion objects.
            case "comment":
                matchEvent = gson.fromJson(jsonObject_MatchEvent, MatchEventDiscussion.class);
                break;
            // "penalties" is parsed as a state event, the same class as "state", while a single
            // "penalty" has its own class below.
            case "penalties":
                matchEvent = gson.fromJson(jsonObject_MatchEvent, MatchEventState.class);
                break;
            case "penalty":
                matchEvent = gson.fromJson(jsonObject_MatchEvent, MatchEventPenalty.class);
                break;
        }

        return matchEvent;
    }


}
