/*
 * Turns a notification settings JSON object into a NotificationSettingsResponse. It picks the
 * "match" or "team" object and takes the array stored under that object's first key. It then
 * collects the array's strings and sets each flag by whether its event name is in the list.
 */
package com.daltelin.daltelin.dataModel.postResponses;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NotificationSettingsResponseDeserializer implements JsonDeserializer<NotificationSettingsResponse> {

    //----------------------------------------------------------------------------------------------
    // ABSTRACT METHODS
    //----------------------------------------------------------------------------------------------

    @Override
    public NotificationSettingsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject_Response = json.getAsJsonObject();
        NotificationSettingsResponse notificationSettingsResponse = new NotificationSettingsResponse();

        // Stays null when neither key exists. In that case every flag stays false and
        // getNotifications returns 0.
        JsonObject notificationSettings = null;

        if (jsonObject_Response.has("match"))
            notificationSettings = jsonObject_Response.get("match").getAsJsonObject();

        // Checked after "match", so when both keys are present the "team" object wins.
        if (jsonObject_Response.has("team"))
            notificationSettings = jsonObject_Response.get("team").getAsJsonObject();

        if (notificationSettings != null) {

            // Only the first entry, in insertion order, is used, and any further entries are
            // ignored. An empty object makes next() throw NoSuchElementException.
            String entityId = notificationSettings.entrySet().iterator().next().getKey();
            JsonArray jsonArray_NotificationList = notificationSettings.get(entityId).getAsJsonArray();
            List<String> eventList = new ArrayList<>();

            // Each element must be a primitive; getAsString throws for nested objects and arrays.
            for(JsonElement jsonElement : jsonArray_NotificationList)
                eventList.add(jsonElement.getAsString());

            // Matching is exact and case-sensitive, unknown names are ignored and duplicates
            // change nothing. For example, {"team": {"7": ["GOAL", "RED_CARD", "GOAL"]}} sets only
            // the goal and red card flags.
            notificationSettingsResponse.setIsGoal(eventList.contains("GOAL"));
            notificationSettingsResponse.setIsKickOffOn(eventList.contains("KICKOFF"));
            notificationSettingsResponse.setIsHalfTime(eventList.contains("HALF_TIME"));
            notificationSettingsResponse.setIsSecondHalf(eventList.contains("SECOND_HALF"));
            notificationSettingsResponse.setIsFullTime(eventList.contains("FULL_TIME"));
            notificationSettingsResponse.setIsSub(eventList.contains("SUBSTITUTION"));
            notificationSettingsResponse.setIsYellowCard(eventList.contains("YELLOW_CARD"));
            notificationSettingsResponse.setIsSecondYellowCard(eventList.contains("SECOND_YELLOW_CARD"));
            notificationSettingsResponse.setIsRedCard(eventList.contains("RED_CARD"));
        }
        
        return notificationSettingsResponse;
    }
}
