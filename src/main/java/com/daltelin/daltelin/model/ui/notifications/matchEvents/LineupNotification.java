/*
 * Posts a notification announcing one team's lineup for a match. The title names that team and the
 * body shows home versus away. setIsHomeTeam decides which team the title names and which group
 * the id uses, so it must be called before show(); if it is never called, it stays false and the
 * away team is used. show() sets the context and the Lollipop flag before the title, body and icon
 * helpers read them.
 */
package com.daltelin.daltelin.model.ui.notifications.matchEvents;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.utils.common.DeviceUtils;
import com.daltelin.daltelin.utils.common.ErrorMessages;
import com.daltelin.daltelin.utils.common.NotificationIdUtils;

class LineupNotification extends MatchEventNotification {

    private Context mContext;
    private boolean mIsLollipopOrAbove;
    private boolean mIsHomeTeam;

    /**
     * Affects only the title and the notification id; the body always lists both teams.
     */
    void setIsHomeTeam(boolean isHomeTeam) {
        mIsHomeTeam = isHomeTeam;
    }

    protected void show() {

        mContext = DalteLinApplication.getContext();
        mIsLollipopOrAbove = DeviceUtils.isLollipopOrAbove();

        //Instantiate a Builder object.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext);
        //Creates an Intent for the Activity
        Intent intent = MatchDetailsActivity.getStartIntent(mContext, mMatchId, 1);
        // The PendingIntent's request code equals the notification id. FLAG_UPDATE_CURRENT without
        // FLAG_ONE_SHOT lets a re-sent lineup refresh the existing PendingIntent's extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        //Creates the PendingIntent
        PendingIntent pIntent =
                PendingIntent.getActivity(
                        mContext,
                        getNotificationId(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        //Add content details
        notificationBuilder.setSmallIcon(getSmallIcon())
                .setContentTitle(getTitle())
                .setContentText(getBodyText())
                .setColor(ContextCompat.getColor(mContext, R.color.primaryLineUpOrSub))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(pIntent);

        //Extend for Android Wear if possible
        if (DeviceUtils.isLollipopOrAbove()) {
            // The lineup image becomes the Wear background as a Bitmap, only on Lollipop and
            // above.
            Bitmap background = ErrorMessages
                    .drawableToBitmap(ContextCompat.getDrawable(mContext, R.drawable.image_wear_lineup));
            NotificationCompat.WearableExtender wearableExtender =
                    new NotificationCompat.WearableExtender().setBackground(background);

            notificationBuilder.extend(wearableExtender);
        }

        //Build the notification
        Notification notification = notificationBuilder.build();

        //Show the notification
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
        // This is the same id as the request code, so a repeat for the same match and side
        // replaces the notification on screen instead of adding another.
        notificationManager.notify(getNotificationId(), notification);
    }

    private String getBodyText() {
        return mContext.getString(R.string.format_stringOne_vs_stringTwo, mHomeTeamShortName,
                mAwayTeamShortName);
    }

    private String getTitle() {
        return mContext.getString(R.string.format_notification_lineup_title,
                mIsHomeTeam ? mHomeTeamShortName : mAwayTeamShortName);
    }

    private int getSmallIcon() {
        return mIsLollipopOrAbove ? R.drawable.ic_people_24dp : R.drawable.ic_people_24dp_compat;
    }

    private int getNotificationId() {
        // Home and away lineups of one match are requested with different group values from
        // NotificationIdUtils.
        return NotificationIdUtils.getNotificationId(mMatchId, mIsHomeTeam ? sNOTIFICATION_GROUP_LINEUP_HOME
                : sNOTIFICATION_GROUP_LINEUP_AWAY);
    }

}
