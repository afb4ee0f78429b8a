/*
 * Converts a JSON object into a UserProfile, reading the required scalar fields first and then the
 * optional team and picture data. Missing or null team values become an empty string or an empty
 * TeamMatch rather than null. The nested team and picture objects are converted by the Gson from
 * UtilsParsers, not by the passed context.
 */
package com.daltelin.daltelin.dataModel.user;

import com.daltelin.daltelin.dataModel.team.TeamMatch;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Deserialiser for UserProfile objects to be created from raw JSON data
 */
public class UserProfileDeserializer implements JsonDeserializer<UserProfile> {

    @Override
    public UserProfile deserialize(final JsonElement json, final Type typeOfT,
                                        final JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();
        final UserProfile userProfile = new UserProfile();
        final Gson gson = UtilsParsers.getGsonCustomParser();

        // These five keys must be present with non-null values, or the chained getter throws.
        userProfile.setDbid(jsonObject.get("dbid").getAsInt());
        userProfile.setEmail(jsonObject.get("email").getAsString());
        userProfile.setNickName(jsonObject.get("username").getAsString());
        userProfile.setLastName(jsonObject.get("lastName").getAsString());
        userProfile.setFirstName(jsonObject.get("firstName").getAsString());
        // For example, {"favouriteTeamCustom": null} and an object without that key both yield "",
        // while "Reds" is kept as it is.
        if (jsonObject.has("favouriteTeamCustom"))
            userProfile.setCustomTeam(jsonObject.get("favouriteTeamCustom").isJsonNull() ? "" :
                jsonObject.get("favouriteTeamCustom").getAsString());
        else
            userProfile.setCustomTeam("");

        // has is checked first, so a missing key never reaches isJsonNull.
        if (!jsonObject.has("favouriteTeam") || jsonObject.get("favouriteTeam").isJsonNull())
            userProfile.setTeam(new TeamMatch());
        else
            userProfile.setTeam(gson.fromJson(jsonObject.get("favouriteTeam"), TeamMatch.class));

        // Unlike the team keys, profilePicture must be present; only an explicit null is skipped,
        // which leaves hasProfilePicture false.
        if (!jsonObject.get("profilePicture").isJsonNull()) {
            userProfile.setProfilePicture(gson.fromJson(jsonObject.get("profilePicture"), ProfilePicture.class));
        }

        return userProfile;
    }

}
