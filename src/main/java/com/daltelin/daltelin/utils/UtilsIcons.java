/*
 * Chooses the notifications icon for an entity from the notification settings and loads it with
 * the shared application context.
 */
package com.daltelin.daltelin.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.gcm.UtilsNotifications;

/**
 * Static class used for anything related to icons
 */
public class UtilsIcons extends Utils {

    public static Drawable getNotificationsIcon(int entity, int entityDbid) {
        int iconResId;
        // The global switch wins: when notifications are disabled the off icon is shown whatever
        // the entity's own setting; otherwise the icon is active when isOnAny reports true for
        // this entity and id, and none when it does not.
        if (UtilsNotifications.areNotificationsEnabled()){
            if (UtilsNotifications.isOnAny(entity, entityDbid)) {
                iconResId = R.drawable.ic_notifications_active_24dp;
            } else {
                iconResId = R.drawable.ic_notifications_none_24dp;
            }
        } else {
            iconResId = R.drawable.ic_notifications_off_24dp;
        }

        return ContextCompat.getDrawable(mContext, iconResId);
    }

}
