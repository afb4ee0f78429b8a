/*
 * Gson deserializer that maps one goal event resource onto a GoalEvent. It reads the top-level id
 * and type first. Next come the attribute flags, time, match time and score. Last, relationships
 * supply the comment count and the optional scorer and assister.
 */
package com.daltelin.daltelin.model.other.match.timelineEvents;

import com.daltelin.daltelin.data.api.GsonProvider;
import com.daltelin.daltelin.data.api.JsonApiParser;
import com.daltelin.daltelin.model.api.MatchTime;
import com.daltelin.daltelin.model.api.Score;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GoalEventDeserializer implements JsonDeserializer<GoalEvent> {
    @Override
    public GoalEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        GoalEvent event = new GoalEvent();

        // attributes is fetched directly rather than through JsonApiParser, so a missing
        // attributes member throws a NullPointerException here.
        JsonObject attributes = jsonObject.get("attributes").getAsJsonObject();
        JsonObject relationships = JsonApiParser.getRelationships(jsonObject);

        event.setId(jsonObject.get("id").getAsInt());

        event.setType(jsonObject.get("type").getAsString());

        // penalty and own_goal must be present and boolean, because calling getAsBoolean on a
        // missing member throws.
        event.setIsPenalty(attributes.get("penalty").getAsBoolean());

        event.setIsOwnGoal(attributes.get("own_goal").getAsBoolean());

        event.setHappenedAt(attributes.get("happened_at").getAsLong());

        String scoringSide = attributes.get("scoring_side").getAsString();
        event.setIsHomeGoal(scoringSide.equals("home"));

        event.setMatchTime(GsonProvider.getGson().fromJson(attributes.get("match_time").getAsJsonObject(), MatchTime.class));
        event.setScore(GsonProvider.getGson().fromJson(attributes.get("score").getAsJsonObject(), Score.class));

        // Set the comment count
        event.setCommentsCount(JsonApiParser.getCommentCount(relationships));

        //Set the players involved
        JsonObject scoringPlayer = relationships.get("scoring_player").getAsJsonObject();

        // A data element that is JSON null means no scorer is recorded. The flag is stored so that
        // callers know the scorer id was left at 0.
        JsonElement scoringPlayerData = scoringPlayer.get("data");
        boolean hasScoringPlayer = !scoringPlayerData.isJsonNull();
        event.setHasScorer(hasScoringPlayer);

        if (hasScoringPlayer) {
            event.setScoringPlayerId(scoringPlayerData.getAsJsonObject().get("id").getAsInt());
        }

        // The assister follows the same pattern. The relationship object itself must be present,
        // and only its data element may be null.
        JsonObject assistingPlayer = relationships.get("assisting_player").getAsJsonObject();
        JsonElement assistingPlayerData = assistingPlayer.get("data");
        boolean hasAssistingPlayer = !assistingPlayerData.isJsonNull();
        event.setHasAssistingPlayer(hasAssistingPlayer);

        if (hasAssistingPlayer) {
            event.setAssistingPlayerId(assistingPlayerData.getAsJsonObject().get("id").getAsInt());
        }

        return event;
    }
}
