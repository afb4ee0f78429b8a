/*
 * Builds a MiniProfile from a response made of a data node with attributes and relationships plus
 * an included array, all pulled out through JsonApiParser. The username and join date come from
 * the attributes. The three counts come from meta.count of the reports, comments and
 * received_likes relationships. The favourite team's short name comes from the first included
 * item.
 */
package com.daltelin.daltelin.model.other.user;

import com.daltelin.daltelin.data.api.JsonApiParser;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MiniProfileDeserializer implements JsonDeserializer<MiniProfile> {
    @Override
    public MiniProfile deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();

        MiniProfile profile = new MiniProfile();
        JsonObject profileData = JsonApiParser.getData(jsonObject);
        JsonObject profileAttributes = JsonApiParser.getAttributes(profileData);

        //Included favourite team if present
        JsonArray includedItems = JsonApiParser.getIncluded(jsonObject);
        // An empty string rather than null when nothing is included, so profiles built here never
        // hold a null favourite team.
        String favTeam = "";
        if (includedItems.size() > 0) {
            // Only the first included item is read, whatever its type, and it must carry a
            // short_name attribute or the chained call throws.
            JsonObject includedAttr = JsonApiParser.getAttributes(includedItems.get(0).getAsJsonObject());
            favTeam = includedAttr.get("short_name").getAsString();
        }

        JsonObject profileRelationships = JsonApiParser.getRelationships(profileData);
        // Each chain throws NullPointerException if the relationship, its meta object or its count
        // is missing, so all three relationships must be present.
        int reportCount = profileRelationships.get("reports").getAsJsonObject().get("meta").getAsJsonObject().get("count").getAsInt();
        int commentCount = profileRelationships.get("comments").getAsJsonObject().get("meta").getAsJsonObject().get("count").getAsInt();
        int likeCount = profileRelationships.get("received_likes").getAsJsonObject().get("meta").getAsJsonObject().get("count").getAsInt();

        profile.setUserName(profileAttributes.get("username").getAsString());
        profile.setFavouriteTeam(favTeam);
        profile.setNumberOfReports(reportCount);
        profile.setNumberOfComments(commentCount);
        profile.setNumberOfLikes(likeCount);
        profile.setJoinDate(profileAttributes.get("date_joined").getAsLong());

        return profile;
    }
}
