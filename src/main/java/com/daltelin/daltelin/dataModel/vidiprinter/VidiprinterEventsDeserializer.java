/*
 * Turns a JSON array into a VidiprinterEvents wrapper. Each element is parsed on its own as a base
 * VidiprinterEvent through the app's custom Gson parser, and the raw array text is kept on the
 * wrapper as well.
 */
package com.daltelin.daltelin.dataModel.vidiprinter;

import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class VidiprinterEventsDeserializer implements JsonDeserializer<VidiprinterEvents> {
    @Override
    public VidiprinterEvents deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The input must be a JSON array, and an object here makes `getAsJsonArray` throw. An
        // empty array yields an empty list, not null.
        JsonArray jsonArray = json.getAsJsonArray();

        ArrayList<VidiprinterEvent> vidiprinterEvents = new ArrayList<>();
        VidiprinterEvents vidiprinterEventsWrapper = new VidiprinterEvents();
        for(JsonElement event : jsonArray) {
            // Requests the base type per element, so the concrete subtype depends on how the
            // custom parser handles VidiprinterEvent. Element order is kept.
            vidiprinterEvents.add(UtilsParsers.getGsonCustomParser().fromJson(event, VidiprinterEvent.class));
        }

        vidiprinterEventsWrapper.setEvents(vidiprinterEvents);
        // Stores the array re-serialised to a string via AnswerWrapper's setter, alongside the
        // parsed list.
        vidiprinterEventsWrapper.setJsonArrayString(json.getAsJsonArray().toString());

        return vidiprinterEventsWrapper;
    }
}
