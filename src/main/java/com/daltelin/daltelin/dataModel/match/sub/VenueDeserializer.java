/*
 * Builds a Venue from JSON, replacing a null capacity with an empty string and passing a non-null
 * geolocation object to the shared Gson parser from UtilsParsers.
 */
package com.daltelin.daltelin.dataModel.match.sub;

import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class VenueDeserializer implements JsonDeserializer<Venue> {
    @Override
    public Venue deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObjectVenue = json.getAsJsonObject();
        Venue venue = new Venue();

        Gson gson = UtilsParsers.getGsonCustomParser();

        // dbid and name have no null checks and must be present and non-null.
        venue.setDbid(jsonObjectVenue.get("dbid").getAsInt());
        venue.setName(jsonObjectVenue.get("name").getAsString());
        venue.setCapacity(jsonObjectVenue.get("capacity").isJsonNull() ? "" : jsonObjectVenue.get("capacity").getAsString());

        // The geolocation member must exist, even as null. A JSON null sets the flag to false and
        // leaves the Venue's geolocation unset; any other value sets the flag and is parsed into a
        // Geolocation.
        if (jsonObjectVenue.get("geolocation").isJsonNull()) {
            venue.setHasGeolocation(false);
        } else {
            venue.setHasGeolocation(true);
            venue.setGeolocation(gson.fromJson(jsonObjectVenue.get("geolocation"), Geolocation.class));
        }

        return venue;
    }
}
