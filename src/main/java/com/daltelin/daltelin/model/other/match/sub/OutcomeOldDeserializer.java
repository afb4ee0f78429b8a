/*
 * Builds an OutcomeOld from a JSON object by copying winner, type and afterExtraTime, then derives
 * the home and away flags from the stored winner.
 */
package com.daltelin.daltelin.model.other.match.sub;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class OutcomeOldDeserializer implements JsonDeserializer<OutcomeOld> {
    @Override
    public OutcomeOld deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();
        OutcomeOld outcome = new OutcomeOld();

        //Load stuff into the outcome object
        outcome.setWinner(jsonObject.get("winner").isJsonNull() ? "" : jsonObject.get("winner").getAsString());
        outcome.setType(jsonObject.get("type").isJsonNull() ? "" : jsonObject.get("type").getAsString());
        // afterExtraTime must be present and non-null, because getAsBoolean throws on JSON null.
        outcome.setAfterExtraTime(jsonObject.get("afterExtraTime").getAsBoolean());

        //Set Home Winner Boolean
        outcome.setIsHomeWinner(outcome.getWinner().equals("home"));

        //Set away Winner Boolean
        outcome.setIsAwayWinner(outcome.getWinner().equals("away"));

        return outcome;
    }
}
