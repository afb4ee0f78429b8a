/*
 * Builds a MatchOutcomePoll from JSON by taking the factory's first poll and its first three
 * choices, passed positionally as the home, draw and away arguments.
 */
package com.daltelin.daltelin.model.ui.matchDetails.info.matchOutcomePoll;

import com.daltelin.daltelin.model.api.AMFactory;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MatchOutcomePollDeserializer implements JsonDeserializer<MatchOutcomePoll> {

    @Override
    public MatchOutcomePoll deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        AMFactory factory = new AMFactory(json.getAsJsonObject());

        // These positions are only the constructor's order; setTeams later reassigns the roles by
        // target team id, so the JSON order of choices does not decide which is home or away.
        return new MatchOutcomePoll(factory.getPolls().valueAt(0), factory.getChoices().valueAt(0), factory.getChoices().valueAt(1), factory.getChoices().valueAt(2));
    }
}
