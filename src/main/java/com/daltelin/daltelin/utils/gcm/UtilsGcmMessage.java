package com.daltelin.daltelin.utils.gcm;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.daltelin.daltelin.definitions.DefGcm;
import com.daltelin.daltelin.utils.Utils;

/**
 * Gcm Message Utils
 */
public class UtilsGcmMessage extends Utils {

    protected UtilsGcmMessage() {
    }

    /**
     * Entry point for an incoming GCM message bundle.
     */
    public static void onMessageReceived(@NonNull Bundle bundle) {
        //Process message data
        processMessage(bundle);
    }

    /**
     * A missing "messageType" reads as 0. Only notification types go further. Anything else, or a
     * notification without "data", is dropped.
     */
    private static void processMessage(@NonNull Bundle bundle) {
        //Get message type
        int gcmMessageType = bundle.getInt("messageType");

        //Process according to the message type
        if (DefGcm.isNotification(gcmMessageType)) {

            //Notification received
            String data = bundle.getString("data");
            if (data != null) {
                UtilsNotifications.processNotification(data);
            }
        }
    }
}
