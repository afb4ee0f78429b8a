/*
 * Builds a TableCompetition from a JSON object. It parses the "round" and "competition" objects
 * and each element of the "leagueTable" array with the shared Gson instance, then stores the
 * results through the setters.
 */
package com.daltelin.daltelin.model.other.others;

import com.daltelin.daltelin.data.sources.api.gson.GsonProvider;
import com.daltelin.daltelin.model.other.competition.CompetitionVeryOld;
import com.daltelin.daltelin.model.other.match.sub.RoundOld;
import com.daltelin.daltelin.model.other.team.TeamLeagueTableOld;
import com.google.gson.Gson;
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
        ArrayList<TeamLeagueTableOld> localList_TeamLeagueTableOlds = new ArrayList<>();
        JsonObject jsonObject = json.getAsJsonObject();
        TableCompetition localTableCompetition = new TableCompetition();
        // Nested values are parsed with the Gson from GsonProvider, not with the passed context.
        Gson localGson = GsonProvider.getGson();

        // All three keys are required. A missing key makes get return null and the chained call
        // throw a NullPointerException. A value that is not an object makes getAsJsonObject throw
        // an IllegalStateException.
        localTableCompetition.setRoundOld(localGson.fromJson(jsonObject.get("round").getAsJsonObject(), RoundOld.class));

        localTableCompetition.setCompetition(localGson.fromJson(jsonObject.get("competition").getAsJsonObject(), CompetitionVeryOld.class));

        // Keeps the array's order, so rows come out as the JSON lists them. An empty array yields
        // an empty list, not null.
        for (JsonElement element : jsonObject.get("leagueTable").getAsJsonArray())
            localList_TeamLeagueTableOlds.add(localGson.fromJson(element, TeamLeagueTableOld.class));

        localTableCompetition.setArrayList_TeamLeagueTable(localList_TeamLeagueTableOlds);
        return localTableCompetition;
    }
}
