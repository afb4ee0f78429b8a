package com.daltelin.daltelin.dataModel.match.sub;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class OutcomeDeserializer implements JsonDeserializer<Outcome> {

    @Override
    public Outcome deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        // Get the outcome JSON object
        final JsonObject jsonObject_Outcome = json.getAsJsonObject();

        // Creates the object that will be returned by this method
        final Outcome outcome = new Outcome();

        // Fills the object fields based on the key names of it's respective JSON object
        outcome.setWinner(jsonObject_Outcome.get("winner").isJsonNull()?"":jsonObject_Outcome.get("winner").getAsString());
        outcome.setType(jsonObject_Outcome.get("type").isJsonNull()?"":jsonObject_Outcome.get("type").getAsString());
        // Unlike winner and type, this has no null guard, so a JSON null or a missing key throws.
        outcome.setAfterExtraTime(jsonObject_Outcome.get("afterExtraTime").getAsBoolean());

        // This must run after setWinner. A JSON null winner was mapped to "", so getWinner() is
        // never null here. Any value other than "home" or "away", including "", leaves both flags
        // false.
        outcome.setIsHomeWinner(outcome.getWinner().equals("home"));
        outcome.setIsAwayWinner(outcome.getWinner().equals("away"));

        // Return the parsed object
        return outcome;
    }
}
