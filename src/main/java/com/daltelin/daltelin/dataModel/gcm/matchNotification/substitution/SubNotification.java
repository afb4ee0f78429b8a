/*
 * Builds and posts the notification for a substitution, naming the team that made the change and
 * the players coming on and going off. A deserializer fills the player fields through the setters,
 * and showStageTwo then reads them together with the inherited sound and pending intent. The
 * notification id comes from the two player ids, so the same on/off pair always maps to the same
 * id. The goal getters and setters work directly on the inherited goal fields.
 */
package com.daltelin.daltelin.dataModel.gcm.matchNotification.substitution;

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
import com.daltelin.daltelin.utils.UtilsMath;

/**
 * To be shown when a team makes a substitution
 */
public class SubNotification extends MatchEventNotification {

    /**
     * Short display names, placed into the notification text and title.
     */
    private String mPlayerOnShort;
    private String mPlayerOffShort;
    private String mSubbedTeam;

    /**
     * Used only to derive the notification id.
     */
    private int mPlayerOnId;
    private int mPlayerOffId;

    public int getHomeGoals() {
        return mHomeGoals;
    }

    @Override
    public void setHomeGoals(int homeGoals) {
        mHomeGoals = homeGoals;
    }

    public int getAwayGoals() {
        return mAwayGoals;
    }

    @Override
    public void setAwayGoals(int awayGoals) {
        mAwayGoals = awayGoals;
    }


    public void setPlayerOnShort(String playerOnShort) {
        mPlayerOnShort = playerOnShort;
    }

    public void setPlayerOffShort(String playerOffShort) {
        mPlayerOffShort = playerOffShort;
    }

    public void setSubbedTeam(String subbedTeam) {
        mSubbedTeam = subbedTeam;
    }

    public void setPlayerOnId(int playerOnId) {
        mPlayerOnId = playerOnId;
    }

    public void setPlayerOffId(int playerOffId) {
        mPlayerOffId = playerOffId;
    }


    @Override
    protected void showStageTwo(@NonNull Context context) {

        // Passes the team short name as the format argument. If mSubbedTeam was never set, the
        // title shows the string "null".
        String title = context.getString(R.string.format_notification_substitution_title, mSubbedTeam);

        // The argument order is fixed: player coming on first, then player going off, matching the
        // placeholders in the format string.
        String text = context.getString(R.string.format_notification_substitution, mPlayerOnShort, mPlayerOffShort);

        // The same swap icon is used both as the small icon and, turned into a bitmap, as the
        // wearable background.
        Bitmap backgroundImage = UtilsImages.getBitmapFromDrawable(ContextCompat.getDrawable(context, R.drawable.ic_swap_horiz_24dp));

        Notification notification = new NotificationCompat.Builder(context)

                .setSmallIcon(R.drawable.ic_swap_horiz_24dp)
                .setContentTitle(title)
                .setContentText(text)
                .setColor(ContextCompat.getColor(context, R.color.primaryLineUpOrSub))
                .extend(new NotificationCompat.WearableExtender().setBackground(backgroundImage))

                .setSound(mDefaultSoundUri)
                .setAutoCancel(true)
                .setContentIntent(mPendingIntent)
                .build();

        // Get an instance of the NotificationManager service
        NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(context);

        // Issue the notification with the notification manager.
        mNotificationManager.notify(getNotificationId(), notification);
    }

    @Override
    protected int getNotificationId() {
        // Depends only on the two player ids, in on/off order, and not on the match id. Any two
        // substitutions with the same id pair therefore share a notification slot.
        return UtilsMath.getPairingFunction(mPlayerOnId, mPlayerOffId);
    }

}
