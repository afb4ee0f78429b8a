/*
 * Builds a TableCompetition from JSON. It hands the round object, the competition object and each
 * leagueTable element to the shared Gson parser from UtilsParsers, then collects the rows into a
 * new list.
 */
package com.daltelin.daltelin.dataModel.others;

import com.daltelin.daltelin.dataModel.competition.Competition;
import com.daltelin.daltelin.dataModel.match.sub.Round;
import com.daltelin.daltelin.dataModel.team.TeamTable;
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

public class TableCompetitionDeserializer implements JsonDeserializer<TableCompetition> {
    @Override
    public TableCompetition deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ArrayList<TeamTable> arrayList_TableTeams = new ArrayList<>();

        JsonObject jsonObject_TableCompetition = json.getAsJsonObject();
        TableCompetition tableCompetition = new TableCompetition();
        Gson gson = UtilsParsers.getGsonCustomParser();

        // round and competition must be JSON objects; getAsJsonObject throws on null or on any
        // other kind of element.
        tableCompetition.setRound(gson.fromJson(jsonObject_TableCompetition.get("round").getAsJsonObject(), Round.class));
        tableCompetition.setCompetition(gson.fromJson(jsonObject_TableCompetition.get("competition").getAsJsonObject(), Competition.class));

        // Rows keep the array's order; an empty leagueTable yields an empty, non-null list.
        JsonArray jsonArray_Table = jsonObject_TableCompetition.get("leagueTable").getAsJsonArray();

        for(JsonElement jsonElement_TeamTable : jsonArray_Table) {
            arrayList_TableTeams.add(gson.fromJson(jsonElement_TeamTable, TeamTable.class));
        }

        tableCompetition.setArrayList_TeamTable(arrayList_TableTeams);

        return tableCompetition;
    }
}
