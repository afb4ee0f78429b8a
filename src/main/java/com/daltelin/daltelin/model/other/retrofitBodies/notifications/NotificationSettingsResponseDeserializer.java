/*
 * Turns a notification-settings JSON object into a NotificationSettingsResponse. It picks a nested
 * object under match, team or competition, reads the string array stored under that object's first
 * key, and sets a flag for each known event name found in it. If none of the three keys is
 * present, every flag stays zero and getNotifications returns 0. getAsJsonObject throws
 * IllegalStateException when the root or the chosen child is not a JSON object.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.notifications;

import com.daltelin.daltelin.data.api2.ApiKeys;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NotificationSettingsResponseDeserializer extends ApiKeys implements JsonDeserializer<NotificationSettingsResponse> {
    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public NotificationSettingsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();

        NotificationSettingsResponse notificationSettings = new NotificationSettingsResponse();

        JsonObject nest = null;
        // Each later check overwrites the earlier one, so when several keys are present
        // competition wins over team, and team wins over match.
        if (jsonObject.has("match")) nest = jsonObject.get("match").getAsJsonObject();
        if (jsonObject.has("team")) nest = jsonObject.get("team").getAsJsonObject();
        if (jsonObject.has("competition")) nest = jsonObject.get("competition").getAsJsonObject();

        // An empty nested object makes the iterator's next() throw NoSuchElementException, and a
        // first value that is not an array makes getAsJsonArray throw.
        if (nest != null) {
            // The sounds are read from the first child entry, whatever its key
            String firstChildKey = nest.entrySet().iterator().next().getKey();

            JsonArray sounds = nest.get(firstChildKey).getAsJsonArray();
            List<String> soundStrings = new  ArrayList<>();
            // getAsString throws for array or object elements, so each entry must be a primitive
            // such as a string.
            for (JsonElement sound : sounds) {
                soundStrings.add(sound.getAsString());
            }

            // Names are matched exactly and case-sensitively, and unknown names are ignored while
            // duplicates change nothing. For example ["GOAL", "RED_CARD"] sets only the goal and
            // red-card flags, giving a mask of 1 | 16777216 = 16777217.
            notificationSettings.setIsGoal(soundStrings.contains("GOAL"));
            notificationSettings.setIsKickOffOn(soundStrings.contains("KICKOFF"));
            notificationSettings.setIsHalfTime(soundStrings.contains("HALF_TIME"));
            notificationSettings.setIsSecondHalf(soundStrings.contains("SECOND_HALF"));
            notificationSettings.setIsFullTime(soundStrings.contains("FULL_TIME"));
            notificationSettings.setIsExtraTimeBreak(soundStrings.contains("EXTRA_TIME_BREAK"));
            notificationSettings.setIsExtraTimeFirstHalf(soundStrings.contains("EXTRA_TIME_FIRST_HALF"));
            notificationSettings.setIsExtraTimeInterval(soundStrings.contains("EXTRA_TIME_INTERVAL"));
            notificationSettings.setIsExtraTimeSecondHalf(soundStrings.contains("EXTRA_TIME_SECOND_HALF"));
            notificationSettings.setIsSub(soundStrings.contains("SUBSTITUTION"));
            notificationSettings.setIsYellowCard(soundStrings.contains("YELLOW_CARD"));
            notificationSettings.setIsSecondYellowCard(soundStrings.contains("SECOND_YELLOW_CARD"));
            notificationSettings.setIsRedCard(soundStrings.contains("RED_CARD"));
            notificationSettings.setIsHomeLineup(soundStrings.contains("LINEUP_HOME"));
            notificationSettings.setIsAwayLineup(soundStrings.contains("LINEUP_AWAY"));
            notificationSettings.setIsMatchVideoHighlights(soundStrings.contains("VIDEO_MATCH_HIGHLIGHTS"));
        }

        return notificationSettings;
    }
}
