/*
 * Gson deserializer that maps one state event resource onto a StateEvent. It reads id and type
 * from the top level, state code, time and match time from attributes, and the comment count from
 * relationships through JsonApiParser.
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

public class StateEventDeserializer implements JsonDeserializer<StateEvent> {

    @Override
    public StateEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();

        StateEvent event = new StateEvent();

        JsonObject relationships = JsonApiParser.getRelationships(jsonObject);
        // attributes is read directly, so a missing member throws a NullPointerException before
        // any field of the event is set.
        JsonObject attributes = jsonObject.get("attributes").getAsJsonObject();

        event.setId(jsonObject.get("id").getAsInt());

        event.setType(jsonObject.get("type").getAsString());

        // Set state code
        event.setStateCode(attributes.get("state_code").getAsInt());

        event.setHappenedAt(attributes.get("happened_at").getAsLong());

        // match_time is parsed into a MatchTime by the shared Gson, and the result is passed to
        // the base class setter.
        event.setMatchTime(GsonProvider.getGson().fromJson(attributes.get("match_time").getAsJsonObject(), MatchTime.class));

        // Set the comment count
        event.setCommentsCount(JsonApiParser.getCommentCount(relationships));

        return event;
    }
}
