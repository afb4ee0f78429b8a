/*
 * Turns one resource object into a SubstitutionEvent. Id and type come from the top level; time,
 * match time and side come from attributes; both player ids come from relationships. JsonApiParser
 * supplies the attributes and relationships objects and the comment count. The match time is
 * parsed as MatchTime and then wrapped by setMatchTime.
 */
package com.daltelin.daltelin.model.other.match.timelineEvents;

import com.daltelin.daltelin.data.api.GsonProvider;
import com.daltelin.daltelin.data.api.JsonApiParser;
import com.daltelin.daltelin.model.api.MatchTime;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SubstitutionEventDeserializer implements JsonDeserializer<SubstitutionEvent> {

    public SubstitutionEventDeserializer() {
    }

    @Override
    public SubstitutionEvent deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        JsonObject topLevelDataObject = jsonElement.getAsJsonObject();

        SubstitutionEvent data = new SubstitutionEvent();

        JsonObject attributesObject = JsonApiParser.getAttributes(topLevelDataObject);

        JsonObject relationshipsElement = JsonApiParser.getRelationships(topLevelDataObject);

        // JsonObject.get returns null for a missing key, so a missing id, type or attribute ends
        // in an exception rather than a default value.
        data.setId(topLevelDataObject.get("id").getAsInt());

        data.setType(topLevelDataObject.get("type").getAsString());

        data.setHappenedAt(attributesObject.get("happened_at").getAsLong());

        data.setMatchTime(GsonProvider.getGson().fromJson(attributesObject.get("match_time").getAsJsonObject(), MatchTime.class));

        // Only the exact string "home" marks a home substitution; "away", any other value and any
        // other letter case all give away.
        data.setIsHomeSub(attributesObject.get("side").getAsString().equals("home"));

        // Each player id sits under relationships, then the name, then data.id, e.g.
        // {"player_on":{"data":{"id":7}}} gives 7.
        data.setPlayerOnId(
                relationshipsElement
                        .get("player_on")
                        .getAsJsonObject().get("data")
                        .getAsJsonObject().get("id")
                        .getAsInt());

        data.setPlayerOffId(
                relationshipsElement
                        .get("player_off")
                        .getAsJsonObject()
                        .get("data")
                        .getAsJsonObject()
                        .get("id")
                        .getAsInt());

        data.setCommentsCount(JsonApiParser.getCommentCount(relationshipsElement));

        return data;
    }

}
