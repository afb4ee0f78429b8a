/*
 * Builds a TeamCompetition from one JSON object by reading each key by hand: the Team base fields,
 * the shirt, flag and badge URLs, the national flag and the four display flags. The
 * defaultHomeVenue element is then handed to the shared custom Gson parser to produce the Venue.
 * An object without a dbid key short-circuits to a default-valued model.
 */
package com.daltelin.daltelin.dataModel.team;

import com.daltelin.daltelin.dataModel.match.sub.Venue;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TeamCompetitionDeserializer implements JsonDeserializer<TeamCompetition> {

    @Override
    public TeamCompetition deserialize(JsonElement json, Type typeOfT
            , JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject_Team = json.getAsJsonObject();
        TeamCompetition teamCompetition = new TeamCompetition();

        // A missing dbid returns the model untouched: dbid 0, null strings, all flags false and no
        // venue.
        if (jsonObject_Team == null || jsonObject_Team.get("dbid") == null) {
            return teamCompetition; //Is passing on empty model
        }

        // From here every key must be present and non-null. A missing key makes get return null,
        // and a JSON null throws from getAsXxx.
        teamCompetition.setDbid(jsonObject_Team.get("dbid").getAsInt());
        teamCompetition.setName(jsonObject_Team.get("name").getAsString());
        teamCompetition.setShortName(jsonObject_Team.get("shortName").getAsString());
        teamCompetition.setShortCode(jsonObject_Team.get("shortCode").getAsString());
        teamCompetition.setShirtUrl(jsonObject_Team.get("shirtUrl").getAsString());
        teamCompetition.setFlagUrl(jsonObject_Team.get("flagUrl").getAsString());
        teamCompetition.setBadgeUrl(jsonObject_Team.get("badgeUrl").getAsString());
        teamCompetition.setNational(jsonObject_Team.get("isNational").getAsBoolean());
        teamCompetition.setShowCardStats(jsonObject_Team.get("showCardStats").getAsBoolean());
        teamCompetition.setShowGoalStats(jsonObject_Team.get("showGoalStats").getAsBoolean());
        teamCompetition.setShowAssistStats(jsonObject_Team.get("showAssistStats").getAsBoolean());
        teamCompetition.setShowLeagueTables(jsonObject_Team.get("showLeagueTables").getAsBoolean());
        //Define some custom deserializer parameters
        Gson gsonCustomParser = UtilsParsers.getGsonCustomParser();
        JsonElement jsonElement_Venue = jsonObject_Team.get("defaultHomeVenue");
        teamCompetition.setVenue(gsonCustomParser.fromJson(jsonElement_Venue, Venue.class));
        return teamCompetition;
    }
}
