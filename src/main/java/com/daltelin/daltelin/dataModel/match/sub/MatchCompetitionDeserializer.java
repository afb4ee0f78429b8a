package com.daltelin.daltelin.dataModel.match.sub;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * All four keys are required. Because getAsString is used, a JSON null for name or flagUrl throws
 * instead of giving null or an empty string.
 */
public class MatchCompetitionDeserializer implements JsonDeserializer<MatchCompetition> {

    @Override
    public MatchCompetition deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        // Get the JSON competition object
        final JsonObject jsonObject_MatchCompetition = json.getAsJsonObject();

        // Creates the object that will be returned by this method
        final MatchCompetition matchCompetition = new MatchCompetition();

        // Fills the object fields based on the key names of it's respective JSON object
        matchCompetition.setDbid(jsonObject_MatchCompetition.get("dbid").getAsInt());
        matchCompetition.setName(jsonObject_MatchCompetition.get("name").getAsString());
        matchCompetition.setFlagUrl(jsonObject_MatchCompetition.get("flagUrl").getAsString());
        matchCompetition.setOrdering(jsonObject_MatchCompetition.get("ordering").getAsInt());

        // Return the parsed object
        return matchCompetition;
    }
}
