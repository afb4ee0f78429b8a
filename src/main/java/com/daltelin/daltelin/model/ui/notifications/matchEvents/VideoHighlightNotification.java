/*
 * Posts a notification that video highlights are available for a match. show() sets the context
 * and platform flag, builds a notification that opens match details, and posts it. It passes 0 as
 * the last argument to getStartIntent, where the state and substitution notifications pass 1. No
 * wearable background is added here.
 */
package com.daltelin.daltelin.model.ui.notifications.matchEvents;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.common.DeviceUtils;
import com.daltelin.daltelin.utils.common.NotificationIdUtils;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;

class VideoHighlightNotification extends MatchEventNotification {

    private Context mContext;
    private boolean mIsLollipopOrAbove;

    @Override
    public void show() {

        mContext = DalteLinApplication.getAppContext();
        mIsLollipopOrAbove = DeviceUtils.isLollipopOrAbove();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);

        //Set up the openMatchDetails intent
        Intent resultIntent = MatchDetailsActivity.getStartIntent(mContext, mMatchId, 0);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code equals the notification id, so highlight pending intents of different
        // matches stay distinct.
        PendingIntent openForm = PendingIntent.getActivity(mContext, getNotificationId(), resultIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setSmallIcon(getSmallIcon())
                .setContentTitle(getTitle())
                .setContentText(getBodyText())
                .setColor(ContextCompat.getColor(mContext, R.color.primaryVideos))
                .setAutoCancel(true)
                .setDefaults(android.app.Notification.DEFAULT_SOUND)
                .setContentIntent(openForm);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
        notificationManager.notify(getNotificationId(), builder.build());
    }

    private int getSmallIcon() {
        int smallIcon;
        if (mIsLollipopOrAbove) {
            smallIcon = R.drawable.ic_video_label_24dp;
        } else {
            smallIcon = R.drawable.ic_video_label_24dp_compat;
        }
        return smallIcon;
    }

    private String getTitle() {
        return mContext.getString(R.string.notification_title_match_video_highlights);
    }

    private String getBodyText() {
        // The body text shows only the two short team names, in the same vs pattern
        // StateNotification uses at kick-off.
        return mContext.getString(R.string.format_stringOne_vs_stringTwo, mHomeTeamShortName, mAwayTeamShortName);
    }

    private int getNotificationId() {
        // The second part is fixed at 4, so the id depends only on the match id.
        return NotificationIdUtils.createNotificationId(mMatchId, 4);
    }
}
