/*
 * Builds a RoundAM from JSON whose attributes and relationships are pulled out with ApiJsonParser.
 * Gson maps the attributes object onto RoundAM. The round ID and competition ID are then copied in
 * from the top-level object and the relationships.
 */
package com.daltelin.daltelin.model.other.match.main;

import com.daltelin.daltelin.data.sources.api.json.ApiJsonParser;
import com.daltelin.daltelin.data.sources.api.json.GsonProvider;
import com.daltelin.daltelin.model.api.RoundAM;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RoundDeserializer implements JsonDeserializer<RoundAM> {

    @Override
    public RoundAM deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        JsonObject roundObject = ApiJsonParser.getAttributes(jsonObject);
        JsonObject competitionObject = ApiJsonParser.getRelationships(jsonObject);

        RoundAM round = GsonProvider.getGson().fromJson(roundObject, RoundAM.class);

        //Set the ids, which are not part of the deserialized object
        round.setId(jsonObject.get("id").getAsInt());
        // Follows competition, then data, then id inside the object from getRelationships. If this
        // key or the top-level id is missing, JsonObject.get returns null and the chained call
        // throws NullPointerException.
        round.setCompetitionId(competitionObject.get("competition").getAsJsonObject().get("data").getAsJsonObject().get("id").getAsInt());

        return round;
    }

}
