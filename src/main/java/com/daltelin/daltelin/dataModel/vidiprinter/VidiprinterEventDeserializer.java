/*
 * Top-level entry for one event. It passes the JSON object to the factory, which picks the
 * concrete event type, and this method guarantees a non-null result.
 */
package com.daltelin.daltelin.dataModel.vidiprinter;

import com.daltelin.daltelin.factories.FactoryVidiprinterEvents;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class VidiprinterEventDeserializer implements JsonDeserializer<VidiprinterEvent> {
    @Override
    public VidiprinterEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        VidiprinterEvent vidiprinterEvent = FactoryVidiprinterEvents.getVidiprinterEvent(json.getAsJsonObject());
        // When the factory returns null, an empty base event is returned instead. Its ints and
        // long are 0 and its references are null, so callers receive a placeholder rather than
        // null.
        return vidiprinterEvent == null ? new VidiprinterEvent() : vidiprinterEvent;
    }
}
