/*
 * Gson deserializer that maps one card event resource onto a CardEvent. It reads id and type from
 * the top level, then side, card type, time and match time from attributes, and finally the player
 * and the comment count from relationships.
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

public class CardEventDeserializer implements JsonDeserializer<CardEvent> {
    @Override
    public CardEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        CardEvent event = new CardEvent();

        JsonObject jsonObject = json.getAsJsonObject();

        JsonObject attributes = JsonApiParser.getAttributes(jsonObject);
        JsonObject relationships = JsonApiParser.getRelationships(jsonObject);

        // id and type are read directly from the object, so a missing member throws a
        // NullPointerException.
        event.setId(jsonObject.get("id").getAsInt());

        event.setType(jsonObject.get("type").getAsString());

        event.setHappenedAt(attributes.get("happened_at").getAsLong());

        String scoringSide = attributes.get("side").getAsString();
        // Any side other than "home", including a different spelling, marks the card as going to
        // the away side.
        event.setIsHomeRecipient(scoringSide.equals("home"));

        String type = attributes.get("card_type").getAsString();
        // Each flag compares card_type with a single value. For example, "second-yellow" sets only
        // isSecondYellow, and an unknown value leaves all three flags false.
        event.setIsYellow(type.equals("first-yellow"));
        event.setIsSecondYellow(type.equals("second-yellow"));
        event.setIsRed(type.equals("red"));

        // The player reference must be a JSON object with an id. A null data element throws,
        // because JsonNull cannot be converted to a JsonObject.
        event.setPlayerId(relationships.get("player").getAsJsonObject().get("data").getAsJsonObject().get("id").getAsInt());

        // match_time is parsed into MatchTime by the shared Gson and then handed to the base class
        // setter.
        event.setMatchTime(GsonProvider.getGson().fromJson(attributes.get("match_time").getAsJsonObject(), MatchTime.class));

        event.setCommentsCount(JsonApiParser.getCommentCount(relationships));

        return event;
    }
}
