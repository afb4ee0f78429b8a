/*
 * Receives FCM messages and decides what to do from the first key of the data map, in the map's
 * key iteration order. A "messageType" first key means the second entry holds a JSON match event,
 * which is parsed and handed to MatchEventDispatcher. An id key or "open_url" first key means the
 * message is routed to a details screen or URL notification through NotificationRouter. That route
 * is taken only when the message also carries a notification block. Messages with an empty data
 * map or an unrecognised first key are ignored.
 */
package com.daltelin.daltelin.data.firebase.fcm;

import android.webkit.URLUtil;

import com.daltelin.daltelin.data.firebase.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.Map;

public class FcmService extends MyFirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (isValidMessage(remoteMessage)) {
            Map<String, String> data = remoteMessage.getData();
            // Positional access: "first" and "second" throughout this class mean the map's key
            // iteration order, not any named key.
            String dataFirstKey = String.valueOf(data.keySet().toArray()[0]);

            /** Get the initial message key to determine how to handle the payload. */
            switch (dataFirstKey) {
                case "messageType":
                    handleJsonMessage(data);
                    break;
                case "match_id":
                case "team_id":
                case "competition_id":
                case "player_id":
                case "open_url":
                    routeNotification(remoteMessage, dataFirstKey, data);
                    break;
            }
        }
    }

    private boolean isValidMessage(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        return data.size() > 0;
    }

    /**
     * The catch covers three cases. ArrayIndexOutOfBoundsException arises when there is no second
     * entry. JsonParseException arises from malformed JSON. IllegalStateException arises from
     * getAsJsonObject on a non-object value.
     */
    private void handleJsonMessage(Map<String, String> data) {
        JsonObject payload;
        try {
            payload = parseJsonPayload(data);
        } catch (ArrayIndexOutOfBoundsException | JsonParseException | IllegalStateException e) {
            // ignore a missing or malformed event payload
            return;
        }
        // Only a parsed, non-null JSON object is dispatched.
        if (!payload.isJsonNull()) {
            MatchEventDispatcher.dispatch(payload);
        }
    }

    private void routeNotification(RemoteMessage remoteMessage, String dataFirstKey, Map<String, String> data) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Data-only messages with these keys post nothing; the title and body come from the
        // notification block.
        if (remoteMessage.getNotification() != null) {
            switch (dataFirstKey) {
                case "match_id": {
                    // For example {"team_id": "12", "landing_tab": "squad"} in that order gives id
                    // 12 and tab "squad". Any second key's value is used as the tab, whatever its
                    // name.
                    int itemId = parseFirstId(data);
                    String landingTab = getSecondValue(data);
                    if (itemId != -1) {
                        NotificationRouter.notifyMatchDetails(this, notification, itemId, landingTab);
                    }
                    break;
                }
                case "competition_id": {
                    String landingTab = getSecondValue(data);
                    int itemId = parseFirstId(data);
                    if (itemId != -1) {
                        NotificationRouter.notifyCompetitionDetails(this, notification, itemId, landingTab);
                    }
                    break;
                }
                case "team_id": {
                    int itemId = parseFirstId(data);
                    String landingTab = getSecondValue(data);
                    if (itemId != -1) {
                        NotificationRouter.notifyTeamDetails(this, notification, itemId, landingTab);
                    }
                    break;
                }
                case "player_id": {
                    int itemId = parseFirstId(data);
                    String landingTab = getSecondValue(data);
                    if (itemId != -1) {
                        NotificationRouter.notifyPlayerDetails(this, notification, itemId, landingTab);
                    }
                    break;
                }
                case "open_url": {
                    String url = getFirstUrl(data);
                    // getFirstUrl returns "" for anything that is not an http or https URL, and
                    // such messages are dropped.
                    if (!url.equals("")) {
                        NotificationRouter.notifyOpenUrl(this, notification, url);
                    }
                    break;
                }
            }
        }
    }

    private int parseFirstId(Map<String, String> data) {
        try {
            // Integer.parseInt throws NumberFormatException for null, non-numeric or out-of-range
            // text such as "99999999999", all of which become -1.
            return Integer.parseInt(data.get(data.keySet().toArray()[0]));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private String getSecondValue(Map<String, String> data) {
        // Returns "" when the map has a single entry, which the tab lookups turn into -1.
        return data.keySet().toArray().length > 1 ? data.get(data.keySet().toArray()[1]) : "";
    }

    private String getFirstUrl(Map<String, String> data) {
        String url = data.get(data.keySet().toArray()[0]);
        return URLUtil.isNetworkUrl(url) ? url : "";
    }

    private JsonObject parseJsonPayload(Map data) {
        // Reads the raw map's second value as a String; parse or getAsJsonObject failures
        // propagate to handleJsonMessage.
        String dataString = (String) data.get(data.keySet().toArray()[1]);
        JsonParser parser = new JsonParser();
        return parser.parse(dataString).getAsJsonObject();
    }
}
