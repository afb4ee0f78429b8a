/*
 * Builds a User from a JSON object. It reads dbid as an int and username as the nickname, then
 * passes the nested profilePicture element to the Gson from UtilsParsers.getGsonCustomParser to
 * convert it into a ProfilePicture.
 */
package com.daltelin.daltelin.dataModel.user;

import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Deserialiser for user objects to be created from raw JSON data
 */
public class UserDeserializer implements JsonDeserializer<User> {

    @Override
    public User deserialize(final JsonElement json, final Type typeOfT,
                            final JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();
        final User user = new User();
        // A fresh parser is used instead of the passed context. The team name is not read here and
        // stays null.
        final Gson gson = UtilsParsers.getGsonCustomParser();

        // dbid and username must be present, or get returns null and the chained call throws.
        user.setDbid(jsonObject.get("dbid").getAsInt());
        user.setNickName(jsonObject.get("username").getAsString());
        user.setProfilePicture(gson.fromJson(jsonObject.get("profilePicture"), ProfilePicture.class));

        return user;
    }
}
