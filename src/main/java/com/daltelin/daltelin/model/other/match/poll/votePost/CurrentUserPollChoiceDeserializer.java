/*
 * Gson deserializer that turns a response into a CurrentUserPollChoice by reading the id of its
 * data object through JsonApiParser.
 */
package com.daltelin.daltelin.model.other.match.poll.votePost;

import com.daltelin.daltelin.data.api.JsonApiParser;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CurrentUserPollChoiceDeserializer implements JsonDeserializer<CurrentUserPollChoice> {
    @Override
    public CurrentUserPollChoice deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // json must be a JSON object, because Gson's getAsJsonObject throws an
        // IllegalStateException for any other element.
        JsonObject data = JsonApiParser.getData(json.getAsJsonObject());
        int choiceId = JsonApiParser.readId(data);
        return new CurrentUserPollChoice(choiceId);
    }
}
