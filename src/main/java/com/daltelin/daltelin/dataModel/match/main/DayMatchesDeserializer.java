/*
 * Parses a JSON array of match objects into a DayMatches. Each element is parsed one by one in
 * array order. The raw array text is stored next to the parsed list.
 */
package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DayMatchesDeserializer implements JsonDeserializer<DayMatches> {

    @SuppressWarnings("UnnecessaryLocalVariable")
    @Override
    public DayMatches deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Input that is not an array throws IllegalStateException. An empty array gives an empty
        // list rather than null.
        final JsonArray jsonArray = json.getAsJsonArray();

        final ArrayList<Match> matches = new ArrayList<Match>();

        //create the day
        final DayMatches dayMatches = new DayMatches();

        //add matches to it
        for (JsonElement matchElement : jsonArray) {
            // Each element goes through the shared custom parser, not the context argument, so
            // whatever Match deserializer that parser has registered is the one used.
            final Match dayEvent = UtilsParsers.getGsonCustomParser().fromJson(matchElement, Match.class);
            matches.add(dayEvent);
        }

        dayMatches.setEvents(matches);
        // Keeps the exact array text next to the parsed matches.
        dayMatches.setJsonArrayString(json.getAsJsonArray().toString());

        return dayMatches;
    }
}
