package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.factories.FactoryMatchEvents;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Picks the concrete event subtype by handing the raw object to FactoryMatchEvents.
 */
class MatchEventsDeserializer implements JsonDeserializer<MatchEvent> {

    /**
     * Never returns null. When the factory finds no match, a plain MatchEvent is returned instead.
     */
    @Override
    public MatchEvent deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        // Get the JSON event element
        final JsonObject jsonObject_Event = json.getAsJsonObject();

        // Initialise a generic match event
        MatchEvent matchEvent;

        // Pass the event JSON object to the FactoryMatchEvents parser method to determine which match event type to use
        matchEvent = FactoryMatchEvents.getMatchEvent(jsonObject_Event);

        // If the event could not be parsed, return a new object
        if (matchEvent == null) {

            // Set the event to an event instance
            matchEvent = new MatchEvent();
        }

        // Return the parsed match event
        return matchEvent;
    }
}
