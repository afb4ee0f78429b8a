/*
 * Builds a CompetitionVeryOld from a Gson JSON object. It reads four required keys and then copies
 * each optional key only when that key is present. A nested region object is passed to the shared
 * Gson from GsonProvider and parsed as RegionOld.
 */
package com.daltelin.daltelin.model.other.competition;

import com.daltelin.daltelin.data.sources.api.gson.GsonProvider;
import com.daltelin.daltelin.model.other.others.RegionOld;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CompetitionDeserializerVeryOld implements JsonDeserializer<CompetitionVeryOld> {

    @Override
    public CompetitionVeryOld deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        // Throws IllegalStateException when the element is not a JSON object, for example an array
        // or a bare string.
        final JsonObject jsonObject = json.getAsJsonObject();

        // A missing required key makes get return null, so the chained getAs call throws
        // NullPointerException and no competition is returned.
        final CompetitionVeryOld competitionVeryOld = new CompetitionVeryOld();

        //Firstly the basic, non optional Competition data
        competitionVeryOld.setDbid(jsonObject.get("dbid").getAsInt());
        competitionVeryOld.setName(jsonObject.get("name").getAsString());
        competitionVeryOld.setFlagUrl(jsonObject.get("flagUrl").getAsString());
        competitionVeryOld.setOrdering(jsonObject.get("ordering").getAsInt());

        //The optional aspects of Competitions data
        if (jsonObject.has("showLeagueTables"))
            competitionVeryOld.setShowLeagueTable(jsonObject.get("showLeagueTables").getAsBoolean());

        // Skipped keys keep their defaults: false for both flags and null for both names. When one
        // of these keys is present, it must hold a value; only region is also checked for an
        // explicit JSON null.
        if (jsonObject.has("showGoalStats"))
            competitionVeryOld.setShowGoalStats(jsonObject.get("showGoalStats").getAsBoolean());

        if (jsonObject.has("shortName"))
            competitionVeryOld.setShortName(jsonObject.get("shortName").getAsString());

        if (jsonObject.has("fullName"))
            competitionVeryOld.setFullName(jsonObject.get("fullName").getAsString());

        if (jsonObject.has("region") && !jsonObject.get("region").isJsonNull()){
            // Region parsing uses the shared Gson instead of the context passed in.
            competitionVeryOld.setRegionOld(GsonProvider.getGson().fromJson(jsonObject.get("region").getAsJsonObject(), RegionOld.class));
        }

        return competitionVeryOld;
    }
}
