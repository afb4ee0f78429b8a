/*
 * Turns a JSON object into a ProfilePicture by copying its small, medium and large strings into
 * the matching URL setters.
 */
package com.daltelin.daltelin.dataModel.user;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Deserialiser for ProfilePicture objects to be created from raw JSON data
 */
public class ProfilePictureDeserializer implements JsonDeserializer<ProfilePicture> {

    @Override
    public ProfilePicture deserialize(final JsonElement json, final Type typeOfT,
                                      final JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();
        final ProfilePicture profilePicture = new ProfilePicture();

        // All three keys must be present with string values, or the chained getAsString throws and
        // the whole parse fails. No key is read for the original picture.
        profilePicture.setSmallPictureUrl(jsonObject.get("small").getAsString());
        profilePicture.setMediumPictureUrl(jsonObject.get("medium").getAsString());
        profilePicture.setLargePictureUrl(jsonObject.get("large").getAsString());

        return profilePicture;
    }
}
