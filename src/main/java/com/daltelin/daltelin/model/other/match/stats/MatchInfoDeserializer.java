/*
 * Builds a MatchInfo from a match statistics object by reading the form arrays under
 * additionalStats.home and additionalStats.away. Each array is parsed again through the shared
 * Gson from GsonProvider into a list of strings. The lists are then stored through MatchInfo's
 * package-private setters, which is why this class sits in the same package.
 */
package com.daltelin.daltelin.model.other.match.stats;

import com.daltelin.daltelin.data.api.GsonProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Class used by Gson to deserialize {@link MatchInfo} objects from a match statistics JSON object
 */

public class MatchInfoDeserializer implements JsonDeserializer<MatchInfo> {
    @Override
    public MatchInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject object = json.getAsJsonObject();
        final MatchInfo matchStatistics = new MatchInfo();

        // If additionalStats, home, away or form is missing, get returns null and the chained call
        // throws a NullPointerException, so a partly filled MatchInfo is never returned.
        JsonObject additionalObject = object.get("additionalStats").getAsJsonObject();
        JsonArray homeForm = additionalObject.get("home").getAsJsonObject().get("form").getAsJsonArray();
        JsonArray awayForm = additionalObject.get("away").getAsJsonObject().get("form").getAsJsonArray();
        Type listOfTestObject = new TypeToken<List<String>>() {
        }.getType();
        // The array is turned back into JSON text and parsed again. Assigning the result to
        // ArrayList works because Gson creates an ArrayList for a List type. For example,
        // ["a","b"] becomes a two-element list.
        ArrayList<String> homeFormList = GsonProvider.getGson().fromJson(homeForm.toString(), listOfTestObject);
        ArrayList<String> awayFormList = GsonProvider.getGson().fromJson(awayForm.toString(), listOfTestObject);
        matchStatistics.setHomeTeamForm(homeFormList);
        matchStatistics.setAwayTeamForm(awayFormList);
        return matchStatistics;
    }
}
