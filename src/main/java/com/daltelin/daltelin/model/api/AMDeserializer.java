/*
 * Gson deserializer that wraps an AMFactory in an AMWrapper and ignores the declared type and
 * context. getAsJsonObject throws IllegalStateException for any element that is not a JSON object.
 */
package com.daltelin.daltelin.model.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class AMDeserializer implements JsonDeserializer<AMWrapper> {
    @Override
    public AMWrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // The wrapper holds a factory built from the element's JSON object.
        AMFactory factory = new AMFactory(json.getAsJsonObject());
        return new AMWrapper(factory);
    }

}
