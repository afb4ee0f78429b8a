/*
 * Gson deserializer that picks the VidiprinterEvent subclass from the JSON "type" value. It then
 * parses the whole object into that subclass with the Gson from GsonProvider, so subclass fields
 * such as the player or the score are filled.
 */
package com.daltelin.daltelin.model.other.vidiprinter;

import com.daltelin.daltelin.data.sources.api.json.GsonProvider;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class VidiprinterEventDeserializer implements JsonDeserializer<VidiprinterEvent> {

    private static final String TYPE_CARD = "card";
    private static final String TYPE_GOAL = "goal";
    private static final String TYPE_STATE = "state";
    private static final String TYPE_PENALTIES = "penalties";

    /**
     * The "type" member must exist: otherwise get returns null and getAsString throws before the
     * switch runs.
     */
    private static VidiprinterEvent getVidiprinterEvent(JsonElement json) {
        JsonObject jsonObject = json.getAsJsonObject();

        VidiprinterEvent event = null;

        //Inspects and determines which sub class to use based on the "type" field
        switch (jsonObject.get("type").getAsString()) {
            case TYPE_CARD:
                event = GsonProvider.getGson().fromJson(jsonObject, VidiprinterEventCard.class);
                break;
            // Both "state" and "penalties" fall through to VidiprinterEventState.
            case TYPE_STATE:
            case TYPE_PENALTIES:
                event = GsonProvider.getGson().fromJson(jsonObject, VidiprinterEventState.class);
                break;
            case TYPE_GOAL:
                event = GsonProvider.getGson().fromJson(jsonObject, VidiprinterEventGoal.class);
                break;
        }

        return event;
    }

    @Override
    public VidiprinterEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonElement element = json;
        VidiprinterEvent event = getVidiprinterEvent(element.getAsJsonObject());

        // Any other type, e.g. "substitution", leaves event null and yields a bare
        // VidiprinterEvent with happenedAt 0, which the natural newest-first order places after
        // every event with a positive time.
        return event == null ? new VidiprinterEvent() : event;
    }
}
