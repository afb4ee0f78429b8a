/*
 * Reads the string under the root object's state key into a NotificationsStateResponse, which
 * derives its enabled flag from that string.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.notifications;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class NotificationsStateResponseDeserializer implements JsonDeserializer<NotificationsStateResponse> {

    @Override
    public NotificationsStateResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        NotificationsStateResponse response = new NotificationsStateResponse();
        // A missing state key makes get return null and the chained getAsString throw
        // NullPointerException.
        response.setState(jsonObject.get("state").getAsString());
        return response;
    }

}
