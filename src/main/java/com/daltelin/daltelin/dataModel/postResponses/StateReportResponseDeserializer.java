/*
 * Builds a StateReportResponse from a JSON object. Seven scalar keys are read directly. The
 * homeTeam, awayTeam and user objects go through the Gson from UtilsParsers.getGsonCustomParser()
 * to become TeamMatch and User values.
 */
package com.daltelin.daltelin.dataModel.postResponses;

import com.daltelin.daltelin.dataModel.team.TeamMatch;
import com.daltelin.daltelin.dataModel.user.User;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class StateReportResponseDeserializer implements JsonDeserializer<StateReportResponse> {

    //----------------------------------------------------------------------------------------------
    // ABSTRACT METHODS
    //----------------------------------------------------------------------------------------------

    @Override
    public StateReportResponse deserialize(JsonElement json, Type typeOfT,
                                           JsonDeserializationContext context)
            throws JsonParseException {

        StateReportResponse stateReportResponse = new StateReportResponse();
        JsonObject jsonObject_StateReportResponse = json.getAsJsonObject();
        // Nested objects go through this Gson rather than the passed context, so they are parsed
        // with whatever adapters this Gson has.
        Gson gson = UtilsParsers.getGsonCustomParser();

        // Every key is required: a missing one makes get return null, so the chained getAs call
        // throws NullPointerException. dbid, matchId, points and stateCode are read as int, and
        // happenedAt as long.
        stateReportResponse.setDbid(jsonObject_StateReportResponse.get("dbid").getAsInt());
        stateReportResponse.setMatchId(jsonObject_StateReportResponse.get("matchId").getAsInt());
        stateReportResponse.setHappenedAt(jsonObject_StateReportResponse.get("happenedAt").getAsLong());
        stateReportResponse.setPoints(jsonObject_StateReportResponse.get("points").getAsInt());
        stateReportResponse.setReport(jsonObject_StateReportResponse.get("report").getAsBoolean());
        stateReportResponse.setType(jsonObject_StateReportResponse.get("type").getAsString());
        stateReportResponse.setStateCode(jsonObject_StateReportResponse.get("stateCode").getAsInt());

        // Each nested value must be a JSON object; a JSON null here makes getAsJsonObject throw
        // IllegalStateException. relatedReport is never read, so it stays 0.
        stateReportResponse.setHomeTeam(gson.fromJson(jsonObject_StateReportResponse.get("homeTeam").getAsJsonObject(), TeamMatch.class));
        stateReportResponse.setAwayTeam(gson.fromJson(jsonObject_StateReportResponse.get("awayTeam").getAsJsonObject(), TeamMatch.class));
        stateReportResponse.setUser(gson.fromJson(jsonObject_StateReportResponse.get("user").getAsJsonObject(), User.class));

        return stateReportResponse;
    }

}
