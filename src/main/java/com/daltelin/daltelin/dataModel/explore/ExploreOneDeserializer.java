/*
 * Turns a JSON array of competition objects into one Competitions index. Each element is parsed as
 * an ExploreCompetition and added in array order, and an empty array yields an empty index.
 */
package com.daltelin.daltelin.dataModel.explore;

import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ExploreOneDeserializer implements JsonDeserializer {

  @Override
  public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext
      jsonDeserializationContext) throws JsonParseException {
    // Input that is not an array makes getAsJsonArray throw IllegalStateException, and so does any
    // element that is not an object.
    JsonArray jsonArray = jsonElement.getAsJsonArray();
    Competitions competitions = new Competitions();

    for (JsonElement currentJsonElement : jsonArray) {
      JsonObject jsonObject = currentJsonElement.getAsJsonObject();
      ExploreCompetition exploreCompetition = UtilsParsers.getGsonCustomParser().fromJson
          (jsonObject, ExploreCompetition.class);

      competitions.addCompetition(exploreCompetition);
    }

    return competitions;
  }
}
