/*
 * Turns a JSON object into a MatchOld by handing it to the Gson instance from GsonProvider. The
 * requested type and the supplied context are not used.
 */
package com.daltelin.daltelin.model.other.match.main;

import com.daltelin.daltelin.data.sources.api.json.GsonProvider;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MatchOldDeserializer implements JsonDeserializer<MatchOld> {

    @Override
    public MatchOld deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object, such
        // as an array or a JSON null.
        return GsonProvider.getGson().fromJson(json.getAsJsonObject(), MatchOld.class);
    }

}
