/*
 * Turns one JSON object into a VidiprinterEventGoal, with defaults wherever a key is present but
 * set to JSON null. `isJsonNull` only catches an explicit null. A key missing altogether makes
 * `get` return null, so the check itself fails. Nested team, match-time and round objects go
 * through the app's custom Gson parser.
 */
package com.daltelin.daltelin.dataModel.vidiprinter;

import com.daltelin.daltelin.dataModel.match.main.MatchTime;
import com.daltelin.daltelin.dataModel.match.sub.Round;
import com.daltelin.daltelin.dataModel.player.PlayerGoalScorer;
import com.daltelin.daltelin.dataModel.team.TeamMatch;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class VidiprinterEventGoalDeserializer implements JsonDeserializer<VidiprinterEventGoal> {
    @Override
    public VidiprinterEventGoal deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // We get the object inside the json tree
        JsonObject jsonObject_GoalEvent = json.getAsJsonObject();

        VidiprinterEventGoal vidiprinterEventGoal = new VidiprinterEventGoal();

        // We get the Gson parser
        Gson gson = UtilsParsers.getGsonCustomParser();

        // Base parameters
        vidiprinterEventGoal.setDbid(jsonObject_GoalEvent.get("dbid").isJsonNull() ? 0 : jsonObject_GoalEvent.get("dbid").getAsInt());
        vidiprinterEventGoal.setMatchId(jsonObject_GoalEvent.get("matchId").isJsonNull() ? 0 : jsonObject_GoalEvent.get("matchId").getAsInt());
        vidiprinterEventGoal.setOwnGoal(jsonObject_GoalEvent.get("ownGoal").isJsonNull() ? false : jsonObject_GoalEvent.get("ownGoal").getAsBoolean());
        vidiprinterEventGoal.setReport(jsonObject_GoalEvent.get("report").isJsonNull() ? false : jsonObject_GoalEvent.get("report").getAsBoolean());
        // Goal counts are kept as strings, and null becomes the empty string, not "0".
        vidiprinterEventGoal.setHomeGoals(jsonObject_GoalEvent.get("homeGoals").isJsonNull() ? "" : jsonObject_GoalEvent.get("homeGoals").getAsString());
        vidiprinterEventGoal.setAwayGoals(jsonObject_GoalEvent.get("awayGoals").isJsonNull() ? "" : jsonObject_GoalEvent.get("awayGoals").getAsString());
        // A null scoring side falls back to "H", so such a goal is attributed to the same side as
        // any goal that explicitly carries "H".
        vidiprinterEventGoal.setScoringSide(jsonObject_GoalEvent.get("scoringSide").isJsonNull() ? "H" : jsonObject_GoalEvent.get("scoringSide").getAsString());
        // A null timestamp becomes 0, which places the event last under the newest-first ordering
        // and first under the oldest-first one.
        vidiprinterEventGoal.setHappenedAt(jsonObject_GoalEvent.get("happenedAt").isJsonNull() ? 0 : jsonObject_GoalEvent.get("happenedAt").getAsLong());
        vidiprinterEventGoal.setMatchTimeString(jsonObject_GoalEvent.get("matchTimeString").isJsonNull() ? "" : jsonObject_GoalEvent.get("matchTimeString").getAsString());
        vidiprinterEventGoal.setType(jsonObject_GoalEvent.get("type").isJsonNull() ? "" : jsonObject_GoalEvent.get("type").getAsString());
        vidiprinterEventGoal.setPenalty(jsonObject_GoalEvent.get("penalty").isJsonNull() ? false : jsonObject_GoalEvent.get("penalty").getAsBoolean());
        // Unlike the fields above, this one has no null guard, so "competitionId": null throws
        // here.
        vidiprinterEventGoal.setCompetitionId(jsonObject_GoalEvent.get("competitionId").getAsInt());
        // A null scorer is replaced by the shared empty-player object, so the scorer field is not
        // left null for that case.
        vidiprinterEventGoal.setScorer(
                jsonObject_GoalEvent.get("scoringPlayer").isJsonNull() ? PlayerGoalScorer.getEmptyPlayer()
                        : gson.fromJson(jsonObject_GoalEvent.get("scoringPlayer"), PlayerGoalScorer.class));

        // Nested objects, parsed with the custom Gson parser
        vidiprinterEventGoal.setHomeTeam(gson.fromJson(jsonObject_GoalEvent.get("homeTeam"), TeamMatch.class));
        vidiprinterEventGoal.setAwayTeam(gson.fromJson(jsonObject_GoalEvent.get("awayTeam"), TeamMatch.class));
        vidiprinterEventGoal.setMatchTime(gson.fromJson(jsonObject_GoalEvent.get("matchTime"), MatchTime.class));
        vidiprinterEventGoal.setRound(gson.fromJson(jsonObject_GoalEvent.get("round"), Round.class));

        return vidiprinterEventGoal;
    }
}
