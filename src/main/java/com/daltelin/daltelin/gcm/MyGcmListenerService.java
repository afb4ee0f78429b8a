package com.daltelin.daltelin.gcm;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.gcm.UtilsGcmMessage;
import com.google.android.gms.gcm.GcmListenerService;

/**
 * This class extend GcmListenerService. A service on the cloud/backend can send
 * a message directly to this service.
 */
public class MyGcmListenerService extends GcmListenerService {
    // Define List of messages
    private static final int MATCH = 0;

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // A -1 from the check reaches the default branch and is dropped.
        int messageType = getMessageType(from, data);
        switch (messageType) {
            case MATCH: {
                // Hand the match message data over for processing.
                UtilsGcmMessage.onMessageReceived(data);
            }
            break;
            default: break;
        }
    }

    /**
     * Check the validity of the message and parse the type.
     * @return message type. Return -1 if invalid.
     */
    private int getMessageType(@NonNull String from, @NonNull Bundle data) {
        // Messages with an empty bundle, or from any sender other than the configured default
        // sender id, are dropped as type -1.
        if (data.isEmpty() || (!getString(R.string.gcm_defaultSenderId).equals(from))) {
            return -1;
        }

        String type = data.getString("messageType");
        if (type != null) {
            // messageType arrives as a string. Only "0" maps to MATCH, and any other number falls
            // through to -1, which is ignored.
            int mType = Integer.parseInt(type);
            switch (mType) {
                case MATCH:
                    return MATCH;
                default: break;
            }
        }

        return -1; // returned by default.
    }

}
