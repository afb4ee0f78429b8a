/*
 * Maps a JSON object to a Region field by field.
 */
package com.daltelin.daltelin.dataModel.others;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RegionDeserializer implements JsonDeserializer<Region> {

    @Override
    public Region deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject_Region = json.getAsJsonObject();
        Region region = new Region();

        // All four members, flagUrl and ordering included, are read without null checks, so each
        // must be present and non-null; ordering fills a field that Region's comparator does not
        // use, since it sorts by name.
        region.setDbid(jsonObject_Region.get("dbid").getAsInt());
        region.setName(jsonObject_Region.get("name").getAsString());
        region.setFlagUrl(jsonObject_Region.get("flagUrl").getAsString());
        region.setOrdering(jsonObject_Region.get("ordering").getAsInt());

        return region;
    }
}
