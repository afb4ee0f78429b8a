/*
 * Converts one line-up report JSON object into a LineUpReportResponseObject by copying five scalar
 * keys and two arrays of integer player ids. Keys are read by name, and each array goes into its
 * own fresh list. User, position and relatedReport are never read, so they keep their defaults.
 */
package com.daltelin.daltelin.dataModel.postResponses;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class LineUpReportObjectResponseDeserializer implements JsonDeserializer<LineUpReportResponseObject> {

    //----------------------------------------------------------------------------------------------
    // ABSTRACT METHODS
    //----------------------------------------------------------------------------------------------

    @Override
    public LineUpReportResponseObject deserialize(JsonElement json, Type typeOfT,
                                                  JsonDeserializationContext context)
            throws JsonParseException {

        // Throws IllegalStateException if the element is not a JSON object.
        JsonObject jsonObject_LineUpResponseObject = json.getAsJsonObject();
        LineUpReportResponseObject lineUpReportResponseObject = new LineUpReportResponseObject();

        // Every key must be present. JsonObject.get returns null for a missing key, so the chained
        // getAsInt throws NullPointerException, and a value that is not a number fails inside
        // getAsInt.
        lineUpReportResponseObject.setTeam(jsonObject_LineUpResponseObject.get("team").getAsInt());
        lineUpReportResponseObject.setDbid(jsonObject_LineUpResponseObject.get("dbid").getAsInt());
        lineUpReportResponseObject.setPoints(jsonObject_LineUpResponseObject.get("points").getAsInt());
        lineUpReportResponseObject.setMatchId(jsonObject_LineUpResponseObject.get("matchId").getAsInt());
        lineUpReportResponseObject.setDateSubmitted(jsonObject_LineUpResponseObject.get("dateSubmitted").getAsLong());

        ArrayList<Integer> arrayList_Temp = new ArrayList<>();
        JsonArray jsonArray_StartingEleven = jsonObject_LineUpResponseObject.get("startingPlayers").getAsJsonArray();
        JsonArray jsonArray_Subs = jsonObject_LineUpResponseObject.get("benchPlayers").getAsJsonArray();

        for (JsonElement jsonElement : jsonArray_StartingEleven) {
            arrayList_Temp.add(jsonElement.getAsInt());
        }// for

        lineUpReportResponseObject.setStartingPlayers(arrayList_Temp);
        // A new list is needed because the first one now belongs to the result as its starting
        // players. Reusing it would append bench ids to that same list: starting [3, 5] and bench
        // [9] would leave both fields pointing at [3, 5, 9].
        arrayList_Temp = new ArrayList<>();

        for (JsonElement jsonElement : jsonArray_Subs) {
            arrayList_Temp.add(jsonElement.getAsInt());
        }// for

        lineUpReportResponseObject.setBenchPlayers(arrayList_Temp);

        return lineUpReportResponseObject;
    }

}
