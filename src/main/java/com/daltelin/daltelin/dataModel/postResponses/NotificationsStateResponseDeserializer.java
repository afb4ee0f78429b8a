/*
 * Builds a NotificationsStateResponse from a JSON object by reading its "state" string, which also
 * sets the enabled flag.
 */
package com.daltelin.daltelin.dataModel.postResponses;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class NotificationsStateResponseDeserializer implements JsonDeserializer<NotificationsStateResponse> {

    //----------------------------------------------------------------------------------------------
    // ABSTRACT METHODS
    //----------------------------------------------------------------------------------------------

    @Override
    public NotificationsStateResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject response = json.getAsJsonObject();
        NotificationsStateResponse notificationsStateResponse = new NotificationsStateResponse();

        // Going through setState rather than setting the flag directly keeps areEnabled in step
        // with the state text. A missing "state" key makes get return null, so the chained call
        // throws NullPointerException.
        notificationsStateResponse.setState(response.get("state").getAsString());

        return notificationsStateResponse;
    }

}
