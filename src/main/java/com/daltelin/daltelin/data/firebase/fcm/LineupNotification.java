/*
 * Posts a lineup notification for one side of a match; MatchEventDispatcher calls setHome before
 * show. The side picks the team named in the title and the posted id, 0 for home and 1 for away,
 * under a per-match tag, so each side replaces only its own earlier notification. The pending
 * intent request code is mixed separately from match id, side and the constant 1.
 */
package com.daltelin.daltelin.data.firebase.fcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.daltelin.util.BuildVersions;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.utils.common.extensions.RandomKt;

/**
 * Notification to show a team's lineup for a match
 */
class LineupNotification extends MatchEventNotification {

    /**
     * Has no SerializedName and stays false until setHome is called, so without setHome the
     * message is treated as the away side.
     */
    private boolean isHome;

    private boolean wearEnabled;
    private Context context;

    void setHome(boolean isHome) {
        this.isHome = isHome;
    }

    void show() {

        context = DalteLinApplication.getInstance();
        wearEnabled = BuildVersions.INSTANCE.getSupportsLollipop();

        //Build notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id_match_events));

        // Opens tab index 1 of match details; the other match notifications use 2 or 0.
        Intent notificationIntent = MatchDetailsActivity.createIntentWithTab(context, matchId, 1);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        int notificationPendingIntentRequestCode = this.notificationId();
        PendingIntent notificationPendingIntent = PendingIntent.getActivity
                (context, notificationPendingIntentRequestCode, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setSmallIcon(icon())
                .setContentTitle((CharSequence) this.title())
                .setContentText(versus())
                .setColor(ContextCompat.getColor(context, R.color.primaryLineUpOrSub))
                .setAutoCancel(true)
                .setPriority(1)
                .setContentIntent(notificationPendingIntent);

        //Show large wear specific image
        if(BuildVersions.INSTANCE.getSupportsLollipop()) {

            //Get lineup image, convert to bitmap and add to builder
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.image_wear_lineup);
            Bitmap wearImage = ResourceUtils.drawableToBitmap(drawable);
            builder.extend(new NotificationCompat.WearableExtender().setBackground(wearImage));

        }

        // Under the per-match tag, a second lineup for the same side replaces the first, while
        // home and away can show side by side.
        NotificationManagerCompat.from(context).notify(tag(), sideIndex(), builder.build());

    }

    private String versus() {
        return context.getString(R.string.format_stringOne_vs_stringTwo, homeTeamShort, awayTeamShort);
    }

    private String title() {
        return context.getString(R.string.format_notification_lineup_title, isHome ? homeTeamShort : awayTeamShort);
    }

    private int icon() {
        return wearEnabled ? R.drawable.ic_people_24dp : R.drawable.ic_lineup_24dp_compat;
    }

    private String tag() {
        return "match_event_lineup_" + matchId;
    }

    private int sideIndex() {
        return !isHome ? 1 : 0;
    }

    /**
     * Used only as the pending intent request code; the posted id comes from sideIndex.
     */
    private int notificationId() {
        //Combine match id with the side
        int notificationId = RandomKt.combineValues(matchId, !isHome ? 1 : 0);

        notificationId = RandomKt.combineValues(1, notificationId);

        return notificationId;
    }

}
