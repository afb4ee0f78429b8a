/*
 * Gson deserializer that picks the payload shape by whether the top-level object has a "data" key.
 * With that key, the user and the optional team come from position 0 of an AMFactory's
 * collections; without it, the object goes to SignedInUser's JSON constructor.
 */
package com.daltelin.daltelin.model.ui.onboarding;

import com.daltelin.daltelin.data.api2.ApiKeys;
import com.daltelin.daltelin.model.api.AMFactory;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Deserialiser for onboarding User JSON structure
 */
public class SignedInUserDeserializer extends ApiKeys implements JsonDeserializer<SignedInUser> {
    @Override
    public SignedInUser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json.getAsJsonObject().has("data")){
            AMFactory amFactory = new AMFactory(json.getAsJsonObject());

            int index = 0;

            // With no teams, null is passed, so SignedInUser stores team id -1 and an empty team
            // name.
            if (amFactory.getTeams().size() > 0){
                return new SignedInUser(amFactory.getOldUsers().valueAt(index), amFactory.getTeams().valueAt(index));
            }else {
                return new SignedInUser(amFactory.getOldUsers().valueAt(index), null);
            }
        } else {
            return new SignedInUser(json.getAsJsonObject());
        }
    }
}
