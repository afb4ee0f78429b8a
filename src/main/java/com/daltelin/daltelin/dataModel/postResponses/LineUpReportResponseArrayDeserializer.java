/*
 * Reads a JSON array of up to two line-up reports into a LineUpReportResponseArray. Each non-null
 * object entry becomes a LineUpReportResponseObject through the Gson from
 * UtilsParsers.getGsonCustomParser().
 */
package com.daltelin.daltelin.dataModel.postResponses;

import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class LineUpReportResponseArrayDeserializer implements JsonDeserializer<LineUpReportResponseArray> {


    @Override
    public LineUpReportResponseArray deserialize(JsonElement json, Type typeOfT,
                                                 JsonDeserializationContext context)
            throws JsonParseException {

        LineUpReportResponseArray lineUpReportResponseArray = new LineUpReportResponseArray();
        // Throws IllegalStateException unless the element is an array. An empty array throws at
        // get(0), since only index 1 is size-checked.
        JsonArray jsonArray_Response = json.getAsJsonArray();
        Gson gson = UtilsParsers.getGsonCustomParser();

        // Team one report
        if (!jsonArray_Response.get(0).isJsonNull())
            lineUpReportResponseArray.setTeamOne(gson.fromJson(jsonArray_Response.get(0).getAsJsonObject(), LineUpReportResponseObject.class));

        // Team Two report
        if (jsonArray_Response.size() > 1 && !jsonArray_Response.get(1).isJsonNull())
            lineUpReportResponseArray.setTeamTwo(gson.fromJson(jsonArray_Response.get(1).getAsJsonObject(), LineUpReportResponseObject.class));

        // A JSON null entry leaves its slot null, and entries past index 1 are ignored. For
        // example, [null, {...}] gives a null team one and a set team two.
        return lineUpReportResponseArray;
    }

}
