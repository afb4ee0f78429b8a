/*
 * Registers the app's two notification channels, match events and miscellaneous, when the helper
 * is constructed. It does this only on Oreo and later. Both channels take their ids and names from
 * string resources and use default importance. CardEventNotification and NotificationRouter post
 * to these channel ids.
 */
package com.daltelin.daltelin.data.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

import com.daltelin.daltelin.R;
import com.daltelin.util.BuildVersions;

public class NotificationChannelsHelper extends ContextWrapper {

    /**
     * Cached system service, filled on first use by getNotificationManager.
     */
    private NotificationManager manager;

    public NotificationChannelsHelper(Context base) {
        super(base);

        // Channels exist only from Oreo on; on earlier versions the constructor only wraps the
        // context. Creating a channel whose id already exists does not add a duplicate, so
        // constructing the helper again is harmless.
        if (BuildVersions.INSTANCE.getSupportsOreo()) {
            NotificationChannel channel = new NotificationChannel(getString(R.string.notification_channel_id_match_events),
                    getString(R.string.notification_channel_match_events),
                    NotificationManager.IMPORTANCE_DEFAULT);
            getNotificationManager().createNotificationChannel(channel);

            NotificationChannel channel2 = new NotificationChannel(getString(R.string.notification_channel_id_daltelin_miscellaneous),
                    getString(R.string.notification_channel_daltelin_miscellaneous),
                    NotificationManager.IMPORTANCE_DEFAULT);
            getNotificationManager().createNotificationChannel(channel2);
        }
    }

    /**
     * Lazily looks up the notification service once and reuses it for both channel registrations.
     */
    private NotificationManager getNotificationManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }
}
