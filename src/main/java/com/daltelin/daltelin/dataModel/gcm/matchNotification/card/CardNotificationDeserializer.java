/*
 * Turns a card push payload, parsed by Gson, into a CardNotification by copying each JSON field
 * into the matching setter; the event type is converted through DefMatchNotifications before it is
 * stored as the notification type.
 */
package com.daltelin.daltelin.dataModel.gcm.matchNotification.card;

import com.daltelin.daltelin.definitions.DefMatchNotifications;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Deserializer for Card GCM Notifications
 */
public class CardNotificationDeserializer implements JsonDeserializer<CardNotification> {

    @Override
    public CardNotification deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) throws JsonParseException {
        // Get the primitive event object
        JsonObject jsonObject = json.getAsJsonObject();

        CardNotification cardNotification = new CardNotification();

        // Every key read here must be present and non-null: JsonObject.get returns null for an
        // absent key, so the chained getAs call throws, and nothing here catches it, which ends
        // deserialization.
        cardNotification.setRoundId(jsonObject.get("round_id").getAsInt());
        cardNotification.setMatchId(jsonObject.get("match_id").getAsInt());
        cardNotification.setAwayGoals(jsonObject.get("away_goals").getAsInt());
        cardNotification.setHomeGoals(jsonObject.get("home_goals").getAsInt());
        cardNotification.setHomeTeamId(jsonObject.get("home_team_id").getAsInt());
        cardNotification.setAwayTeamId(jsonObject.get("away_team_id").getAsInt());
        cardNotification.setHomeTeamShortName(jsonObject.get("home_team_short").getAsString());
        cardNotification.setAwayTeamShortName(jsonObject.get("away_team_short").getAsString());
        cardNotification.setHasLeagueTable(jsonObject.get("round_has_league_table").getAsBoolean());
        cardNotification.setCardedPlayer(jsonObject.get("carded_player_short").getAsString());
        cardNotification.setCardedTeam(jsonObject.get("carded_side_short").getAsString());
        // This id later becomes the notification id, so cards for the same player share one
        // notification slot.
        cardNotification.setCardedPlayerId(jsonObject.get("carded_player_id").getAsInt());
        cardNotification.setMatchNotificationType(DefMatchNotifications
                .getNotificationFromEventType(jsonObject.get("event_type").getAsInt()));

        return cardNotification;
    }

}
