package com.daltelin.daltelin.data.fcm;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.notifications.firebaseConsole.FirebaseNotificationUtils;
import com.daltelin.daltelin.model.ui.notifications.matchEvents.MatchEventNotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.Map;

public class FcmService extends FirebaseMessagingService {


	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {

		// Messages with an empty data map or from another sender are dropped without any
		// notification.
		if (isFromDefaultSender(remoteMessage)) {
			Map<String, String> data = remoteMessage.getData();
			String messageKey = data.containsKey("messageType") ? "messageType"
					: data.containsKey("match_id") ? "match_id" : "";

			// Dispatch is keyed on which of these two keys the data map holds. A map with neither
			// is ignored.
			switch (messageKey) {
				case "messageType":
					processMatchEvent(data);
					break;
				case "match_id":
					showMatchNotification(remoteMessage, data);
					break;
			}

		}

	}

	private void showMatchNotification(RemoteMessage remoteMessage, Map<String, String> messageData) {
		RemoteMessage.Notification notification = remoteMessage.getNotification();

		// Only messages that carry a notification payload are shown. A data-only match_id message
		// does nothing.
		if (remoteMessage.getNotification() != null) {
			Object matchIdObject = "match_id";
			try {
				// Integer.parseInt also throws NumberFormatException on a null value, so a missing
				// id is ignored too.
				int matchId = Integer.parseInt(messageData.get(matchIdObject));
				FirebaseNotificationUtils.showNotificationForMatchDetails(this, notification, matchId);
			} catch (NumberFormatException exception) {
				// ignore a malformed match id
			}

		}
	}

	private boolean isFromDefaultSender(RemoteMessage remoteMessage) {
		// The size check runs first, so an empty data map returns false before the sender
		// comparison.
		return remoteMessage.getData().size() > 0 && remoteMessage.a().equals(getString(R.string.gcm_defaultSenderId));
	}

	private void processMatchEvent(Map<String, String> data) {
		JsonObject eventObject;
		try {
			eventObject = parseEventData(data);
		} catch (JsonParseException | IllegalStateException exception) {
			// ignore a malformed or missing event payload
			return;
		}
		if (!eventObject.k()) {
			MatchEventNotificationUtils.processNotification(eventObject);
		}
	}

	private JsonObject parseEventData(Map data) {
		// The event JSON is read from the value of the first key other than messageType. With no
		// such key the text stays empty and getAsJsonObject throws.
		String matchEventDataString = "";
		for (Object dataArrayObject : data.keySet()) {
			if (!"messageType".equals(dataArrayObject)) {
				matchEventDataString = (String) data.get(dataArrayObject);
				break;
			}
		}
		JsonParser parser = new JsonParser();

		// Gson throws JsonSyntaxException on malformed text, and getAsJsonObject throws
		// IllegalStateException if the value isn't a JSON object.
		return parser.parse(matchEventDataString).getAsJsonObject();
	}

	@Override
	public void onDeletedMessages() {
		super.onDeletedMessages();
	}
}
