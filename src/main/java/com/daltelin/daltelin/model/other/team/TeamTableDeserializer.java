package com.daltelin.daltelin.model.other.team;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TeamTableDeserializer implements JsonDeserializer<TeamLeagueTableOld> {
    @Override
    public TeamLeagueTableOld deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // A fresh Gson does the plain field mapping, so this deserializer is not called again on
        // the same object.
        TeamLeagueTableOld team = new Gson().fromJson(jsonObject, TeamLeagueTableOld.class);

        /* Converts the different classes ("top"/"bottom" followed by a digit) to
        *  integer classes. */
        String leagueTableClass = team.getLeagueTableClass();
        // "top" is tested before "bottom", and any other non-null class leaves the int at its
        // default of 0.
        if (leagueTableClass != null) {
            //E.g. "top7"
            if (leagueTableClass.contains("top")) {
                team.setLeagueTableClassInt(getClassInt(leagueTableClass));
                //E.g. "bottom3"
            } else if(leagueTableClass.contains("bottom")) {
                // Bottom classes are shifted by 9 so they don't collide with the top ones. For
                // example, "bottom3" gives 3 + 9 = 12.
                team.setLeagueTableClassInt(getClassInt(leagueTableClass) + 9);
            }
        } else {
            //No class, equals to 0
            team.setLeagueTableClassInt(0);
        }

        return team;
    }

    /**
     * Reads only the final character. A class ending in a non-digit makes Integer.valueOf throw
     * NumberFormatException.
     */
    private int getClassInt(String leagueTableClass) {
        int number;

        //Grabs last character as string from the class, e.g. "top3" -> "3"
        String stringNumber = leagueTableClass.substring(leagueTableClass.length() - 1, leagueTableClass.length());

        //Transforms the string to a "real" integer
        number = Integer.valueOf(stringNumber);

        return number;
    }
}
