/*
 * Maps a venue JSON object onto a Venue field by field. A null capacity becomes an empty string. A
 * null geolocation clears hasGeolocation and leaves the Geolocation null. A non-null one is mapped
 * by the default Gson and sets the flag.
 */
package com.daltelin.daltelin.model.other.match.sub;

import com.daltelin.daltelin.data.sources.api.json.GsonProvider;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class VenueDeserializer implements JsonDeserializer<Venue> {

    @Override
    public Venue deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();
        Venue venue = new Venue();
        Gson gson = GsonProvider.getDefaultGson();

        // dbid and name must be present and non-null, or getAsInt and getAsString throw.
        venue.setDbid(jsonObject.get("dbid").getAsInt());
        venue. setName(jsonObject.get("name").getAsString());
        venue.setCapacity(jsonObject.get("capacity").isJsonNull() ? "" : jsonObject.get("capacity").getAsString());

        //Get, create and set Geolocation element
        if (jsonObject.get("geolocation").isJsonNull()) {
            venue.setHasGeolocation(false);
        } else {
            venue.setHasGeolocation(true);
            venue.setGeolocation(gson.fromJson(jsonObject.get("geolocation"), Geolocation.class));
        }

        return venue;
    }

}
