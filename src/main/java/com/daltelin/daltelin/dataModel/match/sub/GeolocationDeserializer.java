package com.daltelin.daltelin.dataModel.match.sub;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GeolocationDeserializer implements JsonDeserializer<Geolocation> {

    /**
     * Both coordinates are required. No range check is made, so values beyond ±90 or ±180 are
     * stored as they come.
     */
    @Override
    public Geolocation deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        // Get the geolocation JSON object
        final JsonObject jsonObject_Geolocation = json.getAsJsonObject();

        // Creates the object that will be returned by this method
        final Geolocation geolocation = new Geolocation();

        // Fills the object fields based on the key names of it's respective JSON object
        geolocation.setLatitude(jsonObject_Geolocation.get("latitude").getAsDouble());
        geolocation.setLongitude(jsonObject_Geolocation.get("longitude").getAsDouble());

        // Return the parsed object
        return geolocation;
    }
}
