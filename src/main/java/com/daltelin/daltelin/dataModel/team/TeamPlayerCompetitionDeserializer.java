/*
 * Reads only the four Team base fields, dbid, name, shortName and shortCode, from a JSON object
 * into a TeamPlayerCompetition.
 */
package com.daltelin.daltelin.dataModel.team;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TeamPlayerCompetitionDeserializer implements JsonDeserializer<TeamPlayerCompetition> {

    @Override
    public TeamPlayerCompetition deserialize(JsonElement json, Type typeOfT
            , JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject_TeamPlayerCompetition = json.getAsJsonObject();

        //Parse all items
        TeamPlayerCompetition teamPlayerCompetition = new TeamPlayerCompetition();
        // There is no empty-model guard: all four keys must be present and non-null, or get
        // returns null, getAsXxx throws and deserialization fails. A blank placeholder with dbid
        // -1 comes from newEmptyInstance, not from this path.
        teamPlayerCompetition.setDbid(jsonObject_TeamPlayerCompetition.get("dbid").getAsInt());
        teamPlayerCompetition.setName(jsonObject_TeamPlayerCompetition.get("name").getAsString());
        teamPlayerCompetition.setShortName(jsonObject_TeamPlayerCompetition.get("shortName").getAsString());
        teamPlayerCompetition.setShortCode(jsonObject_TeamPlayerCompetition.get("shortCode").getAsString());
        return teamPlayerCompetition;
    }
}
