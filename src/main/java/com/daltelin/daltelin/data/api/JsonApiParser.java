/*
 * Reads JSON:API-shaped Gson trees: small accessors pull the id, data, attributes, relationships
 * and included members out of an object. Parsers turn the included array into SparseArrays keyed
 * by API id, and turn the data array into typed timeline events. Model objects come from
 * GsonProvider.getGson, so any deserializer registered there applies. Every accessor except
 * getIncluded expects its key to exist; a missing key makes get return null and the chained call
 * throw NullPointerException.
 */
package com.daltelin.daltelin.data.api;

import android.util.SparseArray;

import com.daltelin.daltelin.data.api2.EventTypeMapper;
import com.daltelin.daltelin.model.other.match.timelineEvents.CardEvent;
import com.daltelin.daltelin.model.other.match.timelineEvents.GoalEvent;
import com.daltelin.daltelin.model.other.match.timelineEvents.SubstitutionEvent;
import com.daltelin.daltelin.model.other.match.timelineEvents.TimelineEvent;
import com.daltelin.daltelin.model.other.player.MatchPlayerOld;
import com.daltelin.daltelin.model.api.PlayerAM;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class JsonApiParser {

    /**
     * getAsInt accepts either a number or a numeric string, so both "id": 42 and "id": "42" give
     * 42; a non-numeric string throws NumberFormatException.
     */
    public static int readId(JsonObject googleJsonObject) {
        return googleJsonObject.get("id").getAsInt();
    }

    public static JsonObject getData(JsonObject googleJsonObject) {
        return googleJsonObject.get("data").getAsJsonObject();
    }

    public static JsonObject getAttributes(JsonObject googleJsonObject) {
        return googleJsonObject.get("attributes").getAsJsonObject();
    }

    /**
     * An absent "included" member yields an empty array, so the parse loops below simply run zero
     * times.
     */
    public static JsonArray getIncluded(JsonObject googleJsonObject) {
        if (googleJsonObject.has("included")) {
            return googleJsonObject.get("included").getAsJsonArray();
        } else {
            return new JsonArray();
        }

    }

    public static JsonObject getRelationships(JsonObject googleJsonObject) {
        return googleJsonObject.get("relationships").getAsJsonObject();
    }

    /**
     * Follows comments, then meta, then count; for {"comments":{"meta":{"count":3}}} the result is
     * 3.
     */
    public static int getCommentCount(JsonObject googleJsonObject) {
        return googleJsonObject
                .get("comments").getAsJsonObject()
                .get("meta").getAsJsonObject()
                .get("count").getAsInt();
    }

    /**
     * Only items whose type is "players" are kept. The id is read from the item itself and set
     * after Gson maps the attributes object, so each PlayerAM carries the id it is keyed by; a
     * repeated id replaces the earlier entry.
     */
    public static SparseArray<PlayerAM> parsePlayers(JsonArray associatedData) {

        int associatedDataSize = associatedData.size();
        SparseArray<PlayerAM> players = new SparseArray<>();

        Gson gson = GsonProvider.getGson();

        for (int i = 0; i < associatedDataSize; i++) {
            JsonObject item = associatedData.get(i).getAsJsonObject();
            if (item.get("type").getAsString().equals("players")) {
                int playerIdFromApi = readId(item);
                PlayerAM player = gson.fromJson(getAttributes(item), PlayerAM.class);
                player.setId(playerIdFromApi);
                players.put(playerIdFromApi, player);
            }
        }

        return players;
    }

    public static SparseArray<MatchPlayerOld> parseMatchPlayers(JsonArray associatedData) {
        int associatedDataSize = associatedData.size();
        SparseArray<MatchPlayerOld> matchPlayers = new SparseArray<>();

        Gson gson = GsonProvider.getGson();

        for (int i = 0; i < associatedDataSize; i++) {
            JsonObject item = associatedData.get(i).getAsJsonObject();
            if (item.get("type").getAsString().equals("match_players")) {
                MatchPlayerOld matchPlayerOld = gson.fromJson(getAttributes(item), MatchPlayerOld.class);
                // Entries are keyed by the match player id, not the player id; the player id comes
                // from the relationship and is -1 when that relationship's data is null.
                int matchPlayerId = item.get("id").getAsInt();

                matchPlayerOld.setMatchPlayerId(matchPlayerId);
                matchPlayerOld.setPlayerId(readPlayerId(item));

                if (matchPlayerOld.getId() != -1) {
                    matchPlayers.put(matchPlayerId, matchPlayerOld);
                }
            }
        }
        return matchPlayers;
    }

    /**
     * Re-keys the same objects by player id. valueAt walks the keys in ascending order, so when
     * two match players share a player id, the one with the larger match player id wins.
     */
    public static SparseArray<MatchPlayerOld> indexByPlayerId(SparseArray<MatchPlayerOld> matchPlayers) {
        int matchPlayersSize = matchPlayers.size();
        SparseArray<MatchPlayerOld> indexed = new SparseArray<>(matchPlayersSize);
        for (int i = 0; i < matchPlayersSize; i++) {
            MatchPlayerOld item = matchPlayers.valueAt(i);
            indexed.put(item.getPlayerId(), item);
        }
        return indexed;
    }

    // -1 when the player relationship carries no data
    private static int readPlayerId(JsonObject matchPlayer) {
        // Only an explicit null in relationships.player.data gives -1; a missing relationships or
        // player member throws instead.
        if (matchPlayer.get("relationships").getAsJsonObject()
                .get("player").getAsJsonObject()
                .get("data").isJsonNull()) {
            return -1;
        } else {
            return matchPlayer.get("relationships").getAsJsonObject()
                    .get("player").getAsJsonObject()
                    .get("data").getAsJsonObject()
                    .get("id").getAsInt();
        }
    }

    /**
     * Each event object is passed to Gson whole, so the deserializers registered in GsonProvider
     * for GoalEvent, CardEvent and SubstitutionEvent do the field mapping. The output keeps the
     * input order.
     */
    public static ArrayList<TimelineEvent> parseTimelineEvents(JsonArray data) {

        int eventsCount = data.size();

        Gson gson = GsonProvider.getGson();

        ArrayList<TimelineEvent> parsedTimelineEvents = new ArrayList<>(eventsCount);

        for (int i = 0; i < eventsCount; i++) {
            JsonObject timelineEvent = data.get(i).getAsJsonObject();
            String apiEventType = timelineEvent.get("type").getAsString();

            int eventTypeInt = EventTypeMapper.indexOfEventType(apiEventType);

            // Only mapper results 1, 2 and 3 produce an event; any other value is skipped without
            // error, so the list can be shorter than the input: four events with one unmapped type
            // give three.
            switch (eventTypeInt) {
                case 1:
                    GoalEvent goalEvent = gson.fromJson(timelineEvent, GoalEvent.class);
                    parsedTimelineEvents.add(goalEvent);
                    break;

                case 2:
                    CardEvent cardEvent = gson.fromJson(timelineEvent, CardEvent.class);
                    parsedTimelineEvents.add(cardEvent);
                    break;

                case 3:
                    SubstitutionEvent substitutionEvent = gson.fromJson(timelineEvent, SubstitutionEvent.class);
                    parsedTimelineEvents.add(substitutionEvent);
                    break;
            }
        }

        return parsedTimelineEvents;
    }
}
