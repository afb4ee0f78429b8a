/*
 * Turns a team roster JSON object into a TeamInformation with the Team base fields, image URLs,
 * display flags, an optional default home venue and the full squad. Scalar fields are read by key.
 * The venue and each squad entry are passed to the custom Gson parser, which is fetched once per
 * call. There is no empty-model shortcut here, so every key must exist.
 */
package com.daltelin.daltelin.dataModel.team;

import com.daltelin.daltelin.dataModel.match.sub.Venue;
import com.daltelin.daltelin.dataModel.player.PlayerTeamInformation;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TeamInformationDeserializer implements JsonDeserializer<TeamInformation> {

    @Override
    public TeamInformation deserialize(JsonElement json, Type typeOfT
            , JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject_TeamRoster = json.getAsJsonObject();

        //Define some values
        TeamInformation teamInformation = new TeamInformation();
        ArrayList<PlayerTeamInformation> players = new ArrayList<>();
        Gson gsonCustomParser = UtilsParsers.getGsonCustomParser();

        //Parse all items
        teamInformation.setDbid(jsonObject_TeamRoster.get("dbid").getAsInt());
        teamInformation.setName(jsonObject_TeamRoster.get("name").getAsString());
        teamInformation.setShortName(jsonObject_TeamRoster.get("shortName").getAsString());
        teamInformation.setShortCode(jsonObject_TeamRoster.get("shortCode").getAsString());
        teamInformation.setShirtUrl(jsonObject_TeamRoster.get("shirtUrl").getAsString());
        teamInformation.setFlagUrl(jsonObject_TeamRoster.get("flagUrl").getAsString());
        teamInformation.setBadgeUrl(jsonObject_TeamRoster.get("badgeUrl").getAsString());
        teamInformation.setNational(jsonObject_TeamRoster.get("isNational").getAsBoolean());
        teamInformation.setShowAssistStats(jsonObject_TeamRoster.get("showAssistStats").getAsBoolean());
        teamInformation.setShowLeagueTables(jsonObject_TeamRoster.get("showLeagueTables").getAsBoolean());
        teamInformation.setShowCardStats(jsonObject_TeamRoster.get("showCardStats").getAsBoolean());
        teamInformation.setShowGoalStats(jsonObject_TeamRoster.get("showGoalStats").getAsBoolean());
        // hasVenue records whether defaultHomeVenue is JSON null. The key itself must exist,
        // because a missing key makes get return null and the isJsonNull call throw.
        teamInformation.setHasVenue(!jsonObject_TeamRoster.get("defaultHomeVenue").isJsonNull());
        // The venue is parsed only when present, so a team without one keeps a null venue with
        // hasVenue false.
        if (teamInformation.hasVenue()) {
            teamInformation.setVenue(gsonCustomParser.fromJson(jsonObject_TeamRoster.get("defaultHomeVenue"), Venue.class));
        }
        JsonArray jsonArray_Squad = jsonObject_TeamRoster.get("players").getAsJsonArray();
        // Squad order follows the players array, and an empty array yields an empty, non-null
        // list.
        for (JsonElement jsonElement : jsonArray_Squad) {
            players.add(gsonCustomParser.fromJson(jsonElement, PlayerTeamInformation.class));
        }
        teamInformation.setSquad(players);
        return teamInformation;
    }
}
