/*
 * Gson deserializer that hands the whole JSON object to an AMFactory and wraps the user at
 * position 0 of its getOldUsers() result in a CurrentUser.
 */
package com.daltelin.daltelin.model.ui.onboarding;

import com.daltelin.daltelin.model.api.AMFactory;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Deserialiser for the current User JSON structure
 */
public class CurrentUserDeserializer implements JsonDeserializer<CurrentUser> {
    @Override
    public CurrentUser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        AMFactory amFactory = new AMFactory(json.getAsJsonObject());
        int index = 0;
        // Only position 0 is read, so any further users in the payload are ignored.
        return new CurrentUser(amFactory.getOldUsers().valueAt(index));
    }
}
