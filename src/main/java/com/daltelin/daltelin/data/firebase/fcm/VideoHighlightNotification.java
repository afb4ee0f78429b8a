/*
 * Posts a notification that video highlights are available for a match, opening match details and
 * showing the two short team names. It reads no JSON fields beyond the inherited match ones and
 * posts under a per-match tag with id 0, so a repeat message replaces the earlier notification.
 * Unlike the other match notifications here it adds no wear background image, though wearEnabled
 * still picks the icon.
 */
package com.daltelin.daltelin.data.firebase.fcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.daltelin.util.BuildVersions;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.utils.common.extensions.RandomKt;

/**
 * Notification to show when video highlights are available for a match
 */
class VideoHighlightNotification extends MatchEventNotification {

    private boolean wearEnabled;
    private Context context;

    /**
     * Public here, which Java allows when overriding the package-private show.
     */
    public void show() {

        context = DalteLinApplication.getInstance();
        wearEnabled = BuildVersions.INSTANCE.getSupportsLollipop();

        //Build notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id_match_events));

        // Tab index 0, unlike the 1 and 2 the other match notifications open.
        Intent notificationIntent = MatchDetailsActivity.createIntentWithTab(context, matchId, 0);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        int notificationPendingIntentRequestCode = this.notificationId();
        PendingIntent notificationPendingIntent = PendingIntent.getActivity
                (context, notificationPendingIntentRequestCode, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setSmallIcon(icon())
                .setContentTitle((CharSequence) title())
                .setContentText(this.body())
                .setColor(ContextCompat.getColor(context, R.color.primaryVideos))
                .setAutoCancel(true)
                .setPriority(1)
                .setContentIntent(notificationPendingIntent);

        // Id 0 under the per-match tag, so only one highlights notification shows per match.
        NotificationManagerCompat.from(context).notify(tag(), sideIndex(), builder.build());

    }

    private int icon() {
        return wearEnabled ? R.drawable.ic_video_label_24dp : R.drawable.ic_video_24dp_compat;
    }

    private String title() {
        return context.getString(R.string.notification_title_match_video_highlights);
    }

    private String body() {
        return context.getString(R.string.format_stringOne_vs_stringTwo, homeTeamShort, awayTeamShort);
    }

    private String tag() {
        return "match_event_video_highlights_" + matchId;
    }

    /**
     * Request code only: mixes 6 with the match id, the scheme match state uses with the constant
     * 2.
     */
    private int notificationId() {
        int pendingIntentRequestCode = 6;
        pendingIntentRequestCode = RandomKt.combineValues(pendingIntentRequestCode, matchId);

        return pendingIntentRequestCode;
    }

    private int sideIndex() {
        return 0;
    }

}
