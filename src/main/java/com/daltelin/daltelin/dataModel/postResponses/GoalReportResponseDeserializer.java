/*
 * Gives Gson a GoalReportResponse for a goal report JSON element, reading nothing from the
 * element, the type or the context.
 */
package com.daltelin.daltelin.dataModel.postResponses;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GoalReportResponseDeserializer implements JsonDeserializer<GoalReportResponse> {

    //----------------------------------------------------------------------------------------------
    // ABSTRACT METHODS
    //----------------------------------------------------------------------------------------------

    @Override
    public GoalReportResponse deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context) throws JsonParseException {

        // Makes a fresh instance on each call. Every field of the result keeps its Java default
        // (null, 0 or false), whatever the JSON holds.
        GoalReportResponse goalReportResponse = new GoalReportResponse();

        return goalReportResponse;
    }

}
