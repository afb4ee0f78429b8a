/*
 * Builds a Competition from one JSON object. Four keys are read unconditionally and five more only
 * when present, and a nested region object is parsed through the shared custom Gson parser.
 */
package com.daltelin.daltelin.dataModel.competition;

import com.daltelin.daltelin.dataModel.others.Region;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CompetitionDeserializer implements JsonDeserializer<Competition> {

  @Override
  public Competition deserialize(JsonElement jsonElement_Competition, Type type,
      JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
    JsonObject jsonObject_Competition = jsonElement_Competition.getAsJsonObject();

    //Add necessary fields
    Competition competition = new Competition();
    // Gson's get returns null for a missing key, so a missing dbid, name, flagUrl or ordering
    // fails here with a NullPointerException rather than a JsonParseException.
    competition.setDbid(jsonObject_Competition.get("dbid").getAsInt());
    competition.setName(jsonObject_Competition.get("name").getAsString());
    competition.setFlagUrl(jsonObject_Competition.get("flagUrl").getAsString());
    competition.setOrdering(jsonObject_Competition.get("ordering").getAsInt());

    /*
      Optional fields - check for presence before parsing to avoid unwanted exceptions
    */
    if (jsonObject_Competition.has("showLeagueTables")) {
      // The JSON key is plural while the setter is singular; when the key is absent the flag keeps
      // its default of false.
      competition.setShowLeagueTable(
          jsonObject_Competition.get("showLeagueTables")
              .getAsBoolean());
    }

    if (jsonObject_Competition.has("showGoalStats")) {
      competition.setShowGoalStats(
          jsonObject_Competition.get("showGoalStats")
              .getAsBoolean());
    }

    if (jsonObject_Competition.has("shortName")) {
      competition.setShortName(
          jsonObject_Competition.get("shortName").getAsString());
    }

    if (jsonObject_Competition.has("fullName")) {
      competition.setFullName(
          jsonObject_Competition.get("fullName").getAsString());
    }

    // Only region is also tested for an explicit JSON null, which leaves the region unset; the
    // other optional keys are read whenever they are present.
    if (jsonObject_Competition.has("region") && !jsonObject_Competition.get(
        "region").isJsonNull()) {
      // The nested object is parsed by the parser from UtilsParsers, not by the supplied
      // deserialization context.
      competition.setRegion(UtilsParsers.getGsonCustomParser()
          .fromJson(jsonObject_Competition.get("region").getAsJsonObject(),
              Region.class));
    }

    return competition;
  }
}
