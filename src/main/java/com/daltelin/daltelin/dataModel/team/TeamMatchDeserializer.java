/*
 * Builds the lighter TeamMatch from a JSON object: the four Team base fields plus the shirt, flag
 * and badge URLs and the national flag, each read by key, with no venue or display flags.
 */
package com.daltelin.daltelin.dataModel.team;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TeamMatchDeserializer implements JsonDeserializer<TeamMatch> {

    @Override
    public TeamMatch deserialize(JsonElement json, Type typeOfT
            , JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject_Team = json.getAsJsonObject();
        TeamMatch team = new TeamMatch();

        // Without dbid the default model is returned (dbid 0, null strings, isNational false).
        // Otherwise all eight keys must be present and non-null.
        if (jsonObject_Team == null || jsonObject_Team.get("dbid") == null) {
            return team; //Is passing on empty model
        }

        team.setDbid(jsonObject_Team.get("dbid").getAsInt());
        team.setName(jsonObject_Team.get("name").getAsString());
        team.setShortName(jsonObject_Team.get("shortName").getAsString());
        team.setShortCode(jsonObject_Team.get("shortCode").getAsString());
        team.setShirtUrl(jsonObject_Team.get("shirtUrl").getAsString());
        team.setFlagUrl(jsonObject_Team.get("flagUrl").getAsString());
        team.setBadgeUrl(jsonObject_Team.get("badgeUrl").getAsString());
        team.setNational(jsonObject_Team.get("isNational").getAsBoolean());

        return team;
    }
}
