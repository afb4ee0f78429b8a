/*
 * Reads match weather from a response shaped {"data":{"attributes":{"weather":{...}}}}. It maps
 * the inner weather object onto MatchWeather with the Gson from getPlainGson.
 */
package com.daltelin.daltelin.model.other.match.weather;

import com.daltelin.daltelin.data.api.GsonProvider;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MatchWeatherDeserializer implements JsonDeserializer<MatchWeather> {

    public MatchWeatherDeserializer() {
    }

    @Override
    public MatchWeather deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        JsonObject topLevelObject = jsonElement.getAsJsonObject();

        // Each step throws if its key is missing or is not an object, so a response without
        // weather fails instead of returning null.
        JsonObject weatherElement = topLevelObject
                .get("data").getAsJsonObject()
                .get("attributes").getAsJsonObject()
                .get("weather").getAsJsonObject();

        return GsonProvider.getPlainGson().fromJson(weatherElement, MatchWeather.class);
    }

}
