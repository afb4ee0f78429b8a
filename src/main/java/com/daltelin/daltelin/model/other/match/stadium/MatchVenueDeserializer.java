/*
 * Turns a response object into a MatchVenue. It scans the object's included resources for the
 * first one whose type is "venues", then lets the shared Gson map that resource's attributes onto
 * MatchVenue fields. Later "venues" entries are ignored. When nothing matches, it returns an empty
 * MatchVenue with all fields null rather than null.
 */
package com.daltelin.daltelin.model.other.match.stadium;

import com.daltelin.daltelin.data.sources.api.json.ApiJsonParser;
import com.daltelin.daltelin.data.sources.api.json.GsonProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MatchVenueDeserializer implements JsonDeserializer<MatchVenue> {

    @Override
    public MatchVenue deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonArray includedArray = ApiJsonParser.getIncluded(jsonObject);
        MatchVenue venue;

        // The first included resource of type "venues" holds the venue
        for (int i = 0; i < includedArray.size(); i++) {
            JsonObject included = includedArray.get(i).getAsJsonObject();
            // Every included entry needs a "type" member. For a missing one, get returns null and
            // getAsString throws, which aborts the scan.
            if (included.get("type").getAsString().equals("venues")) {
                JsonObject venueAttributes = ApiJsonParser.getAttributes(included);
                venue = GsonProvider.getGson().fromJson(venueAttributes, MatchVenue.class);
                return venue;
            }
        }

        // Fallback for an included list with no venue. Callers must cope with a null name,
        // capacity and geolocation.
        venue = new MatchVenue();
        return venue;
    }

}
