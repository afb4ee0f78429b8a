/*
 * Builds the JSON body for a profile update from a UserProfile. Username and email are always
 * written, and first and last names only when they are not empty. Then either
 * favourite_team_custom is written with the team name when the custom flag is set, or
 * favourite_team with the numeric id when it is non-zero, or neither.
 */
package com.daltelin.daltelin.dataModel.user;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serialiser for UserProfile objects to be converted into raw JSON data
 */
public class UserProfileSerializer implements JsonSerializer<UserProfile> {

    @Override
    public JsonElement serialize(final UserProfile user, final Type typeOfSrc, final JsonSerializationContext context) {

        final JsonObject profileUpdate = new JsonObject();

        profileUpdate.addProperty("username", user.getNickName());
        profileUpdate.addProperty("email", user.getEmail());
        // A null first or last name makes equals throw, so both must be set before serialising;
        // set them to "" to leave them out.
        if (!user.getName().equals(""))
            profileUpdate.addProperty("firstName", user.getName());
        if (!user.getLastName().equals(""))
            profileUpdate.addProperty("lastName", user.getLastName());

        if (user.isCustomTeam()) {
            profileUpdate.addProperty("favourite_team_custom", user.getTeamName());
        } else if (user.getTeamId() != 0) {
            profileUpdate.addProperty("favourite_team", user.getTeamId());
        }

        return profileUpdate;
    }
}
