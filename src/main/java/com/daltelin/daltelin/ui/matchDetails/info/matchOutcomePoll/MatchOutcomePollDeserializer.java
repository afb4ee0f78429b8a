/*
 * Gson deserializer that turns a JSON object into a PollOutcome. It hands the object to AMFactory,
 * then takes the first poll and the first three choices that the factory yields. deserialize only
 * delegates to createPoll, so callers can also get a typed result directly.
 */
package com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll;

import com.daltelin.daltelin.model.api.AMFactory;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MatchOutcomePollDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return createPoll(json, typeOfT, context);
    }

    public PollOutcome createPoll(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The element must be a JSON object, because Gson's getAsJsonObject throws otherwise.
        final AMFactory factory = new AMFactory(json.getAsJsonObject());

        // Only the poll at index 0 and the choices at indexes 0, 1 and 2 are used; any further
        // entries are ignored.
        return new PollOutcome(
                factory.getPolls().valueAt(0),
                factory.getChoices().valueAt(0),
                factory.getChoices().valueAt(1),
                factory.getChoices().valueAt(2)
        );
    }
}
