/*
 * Maps one league table row from JSON onto a TeamTable. It sets the Team base fields, image URLs
 * and national flag, passes the standing figures through as strings, and derives an integer league
 * table class from the leagueTableClass text.
 */
package com.daltelin.daltelin.dataModel.team;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TeamTableDeserializer implements JsonDeserializer<TeamTable> {

    @Override
    public TeamTable deserialize(JsonElement json, Type typeOfT
            , JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject_TeamTable = json.getAsJsonObject();

        //Parse all items
        TeamTable teamTable = new TeamTable();
        // Every scalar key read below must be present and non-null, otherwise get returns null or
        // getAsXxx throws.
        teamTable.setDbid(jsonObject_TeamTable.get("dbid").getAsInt());
        teamTable.setName(jsonObject_TeamTable.get("name").getAsString());
        teamTable.setShirtUrl(jsonObject_TeamTable.get("shirtUrl").getAsString());
        teamTable.setDraws(jsonObject_TeamTable.get("draws").getAsString());
        teamTable.setLosses(jsonObject_TeamTable.get("losses").getAsString());
        teamTable.setFlagUrl(jsonObject_TeamTable.get("flagUrl").getAsString());
        teamTable.setNational(jsonObject_TeamTable.get("isNational").getAsBoolean());
        teamTable.setBadgeUrl(jsonObject_TeamTable.get("badgeUrl").getAsString());
        teamTable.setGoalsAgainst(jsonObject_TeamTable.get("goalsAgainst").getAsString());
        teamTable.setWins(jsonObject_TeamTable.get("wins").getAsString());
        teamTable.setGoalDiff(jsonObject_TeamTable.get("goalDiff").getAsString());
        teamTable.setPosition(jsonObject_TeamTable.get("position").getAsString());
        teamTable.setShortName(jsonObject_TeamTable.get("shortName").getAsString());
        teamTable.setGamesPlayed(jsonObject_TeamTable.get("gamesPlayed").getAsString());
        teamTable.setShortCode(jsonObject_TeamTable.get("shortCode").getAsString());
        teamTable.setGoalsFor(jsonObject_TeamTable.get("goalsFor").getAsString());
        teamTable.setPoints(jsonObject_TeamTable.get("points").getAsString());
        String leagueTableClass;
        // A JSON null leagueTableClass becomes Java null so the branch below can give it class 0.
        // The key itself must still exist.
        if (!jsonObject_TeamTable.get("leagueTableClass").isJsonNull()) {
            leagueTableClass = jsonObject_TeamTable.get("leagueTableClass").getAsString();
        } else {
            leagueTableClass = null;
        }
        if (leagueTableClass != null) {
            // Only the last character is parsed, so it must be a digit: "top3" gives 3 and "top12"
            // gives 2. "top" is tested first, so text containing both words takes this branch.
            if (leagueTableClass.contains("top")) {
                teamTable.setLeagueTableClass(Integer.valueOf(leagueTableClass.substring(leagueTableClass.length()-1,leagueTableClass.length())));
            } else if (leagueTableClass.contains("bottom")) {
                // Bottom values are shifted up by 9: "bottom2" gives 2 + 9 = 11. Text containing
                // neither word sets no class at all.
                teamTable.setLeagueTableClass(Integer.valueOf(leagueTableClass.substring(leagueTableClass.length()-1,leagueTableClass.length()))+9);
            }
        } else {
            teamTable.setLeagueTableClass(0);
        }
        return teamTable;
    }
}
