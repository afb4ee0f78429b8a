/*
 * Converts a JSON object into a Season by reading four members directly, with no nested parsing.
 */
package com.daltelin.daltelin.dataModel.match.sub;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SeasonDeserializer implements JsonDeserializer<Season> {
    @Override
    public Season deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject_Season = json.getAsJsonObject();
        Season season = new Season();

        // All four members are read without null checks, so each must be present and non-null; end
        // and start are read as longs, dbid as an int.
        season.setDbid(jsonObject_Season.get("dbid").getAsInt());
        season.setEnd(jsonObject_Season.get("end").getAsLong());
        season.setName(jsonObject_Season.get("name").getAsString());
        season.setStart(jsonObject_Season.get("start").getAsLong());

        return season;
    }
}
