/*
 * Builds and posts an Android notification for a change in a match's state, using the shared match
 * fields inherited from MatchEventNotification. showStageTwo stores the context in mContext before
 * anything else, and getTitle and getBodyText read their strings through mContext. Those two
 * methods therefore throw a NullPointerException if they are called before showStageTwo has run at
 * least once. Every state update for the same match gets the same notification id, so the newest
 * state replaces the one already on screen.
 */
package com.daltelin.daltelin.dataModel.gcm.matchNotification.state;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.MatchEventNotification;
import com.daltelin.daltelin.utils.UtilsImages;

/**
 * Data model for match state notifications
 */
public class MatchStateNotification extends MatchEventNotification {

    /**
     * Context from the latest showStageTwo call; null until that call.
     */
    private Context mContext;

    @Override
    protected void showStageTwo(@NonNull Context context) {

        // Must be set before the builder below, because getTitle and getBodyText are evaluated
        // inside it and read mContext.
        mContext = context;
        Bitmap backgroundImage = UtilsImages.getBitmapFromDrawable(ContextCompat.getDrawable(context, R.drawable.ic_timer_48dp));

        Notification notification = new NotificationCompat.Builder(context)

                .setSmallIcon(R.drawable.ic_timer_24dp)
                .setContentTitle(getTitle())
                .setContentText(getBodyText())
                .setColor(ContextCompat.getColor(context, R.color.primaryState))
                .extend(new NotificationCompat.WearableExtender().setBackground(backgroundImage))

                .setSound(mDefaultSoundUri)
                .setContentIntent(mPendingIntent)
                .setAutoCancel(true)

                .build();

        // Get an instance of the NotificationManager service
        NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(context);

        // Issue the notification with the notification manager.
        mNotificationManager.notify(getNotificationId(), notification);
    }

    @Override
    protected int getNotificationId() {
        // Joins the decimal digits of the match id with a trailing 2, so match 157 gives "1572"
        // and id 1572. Ids above 214748364 make a string past the int range, which Integer.valueOf
        // rejects with NumberFormatException.
        return Integer.valueOf(String.format("%1$d%2$d", mMatchId, 2));
    }

    public String getTitle() {
        // Type 2 uses the title with the team names only. Every other type uses the title that
        // also shows the score, for example home 2, away 1.
        return mMatchNotificationType == 2
                ? String.format(mContext.getString(R.string.format_notification_kick_off_title), mHomeTeamShortName, mAwayTeamShortName)
                : String.format(mContext.getString(R.string.format_notification_state_but_kick_off_title),
                mHomeTeamShortName, mHomeGoals, mAwayTeamShortName, mAwayGoals);
    }

    public String getBodyText() {
        String bodyText = "";

        // Types 2 to 5 each pick a lowercase state text. Any other type leaves the body as the
        // empty string, and no exception is thrown.
        switch (mMatchNotificationType) {
            case 2:
                bodyText = mContext.getString(R.string.match_state_long_kick_off_lowercase);
                break;
            case 3:
                bodyText = mContext.getString(R.string.match_state_long_half_time_lowercase);
                break;
            case 4:
                bodyText = mContext.getString(R.string.match_state_long_second_half_lowercase);
                break;
            case 5:
                bodyText = mContext.getString(R.string.match_state_long_full_time_lowercase);
                break;
        }

        return bodyText;
    }
}
