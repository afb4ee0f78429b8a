/*
 * Reads a sign-in response into a SignedInUser, taking the token from the top level and the
 * account fields from a nested user object. A null token, email or dbid becomes "" or 0 rather
 * than failing, but those keys must still be present. Two spellings of each name key are accepted.
 */
package com.daltelin.daltelin.dataModel.user;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Deserialiser for SignedInUser objects to be created from raw JSON data
 */
public class UserSignedInDeserializer implements JsonDeserializer<SignedInUser> {

    @Override
    public SignedInUser deserialize(final JsonElement json, final Type typeOfT,
                                    final JsonDeserializationContext context) throws JsonParseException {

        final JsonObject rootObject = json.getAsJsonObject();
        final SignedInUser signedInUser = new SignedInUser();

        signedInUser.setToken(rootObject.get("token").isJsonNull() ? "" : rootObject.get("token").getAsString());

        // user must be a JSON object, or getAsJsonObject throws.
        final JsonObject jsonObject = rootObject.get("user").getAsJsonObject();

        signedInUser.setDbid(jsonObject.get("dbid").isJsonNull() ? 0 : jsonObject.get("dbid").getAsInt());
        signedInUser.setEmail(jsonObject.get("email").isJsonNull() ? "" : jsonObject.get("email").getAsString());
        // username has no null guard, so a null or missing value throws.
        signedInUser.setUsername(jsonObject.get("username").getAsString());
        // When both spellings are present the later check wins: first_name overrides firstname and
        // lastName overrides last_name. When neither is present the field stays null.
        if (jsonObject.has("firstname"))
            signedInUser.setFirstName(jsonObject.get("firstname").getAsString());
        if (jsonObject.has("first_name"))
            signedInUser.setFirstName(jsonObject.get("first_name").getAsString());
        if (jsonObject.has("last_name"))
            signedInUser.setLastName(jsonObject.get("last_name").getAsString());
        if (jsonObject.has("lastName"))
            signedInUser.setLastName(jsonObject.get("lastName").getAsString());

        return signedInUser;
    }
}
