/*
 * Posts a notification for a change in match state, with a title chosen from eventType and a body
 * showing either the two teams or the score. Every state message of a match shares one tag and
 * posted id 0, so each new state replaces the previous one rather than stacking. show sets context
 * and wearEnabled first, and title, body and icon then read them.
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
 * Notification to show when the state of a match changes
 */
class MatchStateNotification extends MatchEventNotification {

    private Context context;
    private boolean wearEnabled;

    void show() {

        context = DalteLinApplication.getInstance();
        wearEnabled = BuildVersions.INSTANCE.getSupportsLollipop();

        //Build notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id_match_events));

        // Tab index 2, the same tab the goal notification opens.
        Intent notificationIntent = MatchDetailsActivity.createIntentWithTab(context, matchId, 2);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The request code mixes 2 with the match id, so it stays the same for every state message
        // of one match.
        int notificationPendingIntentRequestCode = this.notificationId();
        PendingIntent notificationPendingIntent = PendingIntent.getActivity
                (context, notificationPendingIntentRequestCode, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setSmallIcon(icon())
                .setContentTitle((CharSequence) this.title())
                .setContentText(this.body())
                .setColor(ContextCompat.getColor(context, R.color.primaryState))
                .setContentIntent(notificationPendingIntent)
                .setPriority(1)
                .setAutoCancel(true);

        //Show large wear specific image
        if(wearEnabled) {

            //Get match state image, convert to bitmap and add to builder
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.image_wear_match_state);
            Bitmap wearImage = ResourceUtils.drawableToBitmap(drawable);
            builder.extend(new NotificationCompat.WearableExtender().setBackground(wearImage));

        }

        // Fixed id 0 under the per-match tag makes each state replace the one before it.
        NotificationManagerCompat.from(context).notify(this.tag(), sideIndex(), builder.build());

    }

    private int icon() {
        return wearEnabled ? R.drawable.ic_round_timer_24dp : R.drawable.ic_match_state_24dp_compat;
    }

    /**
     * Covers the dispatcher's state cases 1 and 3 to 10; any other value, including 0 when
     * event_type was not mapped, gives an empty title.
     */
    private String title() {
        switch (eventType) {
            case 1:
                return context.getString(R.string.match_state_long_kick_off_lowercase);
            case 3:
                return context.getString(R.string.match_state_long_half_time_lowercase);
            case 4:
                return context.getString(R.string.match_state_long_second_half_lowercase);
            case 10:
                return context.getString(R.string.match_state_long_full_time_lowercase);
            case 5:
                return context.getString(R.string.match_state_long_extra_time_lowercase);
            case 9:
                return context.getString(R.string.match_state_long_penalties_lowercase);
            case 6:
                return context.getString(R.string.match_state_long_extra_time_first_half_lowercase);
            case 8:
                return context.getString(R.string.match_state_long_extra_time_second_half_lowercase);
            case 7:
                return context.getString(R.string.match_state_long_extra_time_half_time_lowercase);
            default:
                return "";
        }
    }

    //Score for running matches, team names only at kick off
    private String body() {
        // Example: eventType 1 joins the two short names with the vs format; eventType 3 with home
        // "1" and away "0" builds "AAA 1" and "0 BBB" and joins them with the spaced dash format.
        return eventType != 1 ? (String.format(context.getString(R.string.format_stringOne_dash_stringTwo_spaced),
                context.getString(R.string.format_stringOne_space_stringTwo, homeTeamShort, homeGoals),
                context.getString(R.string.format_stringOne_space_stringTwo, awayGoals, awayTeamShort)))
                : (String.format(context.getString(R.string.format_stringOne_vs_stringTwo), homeTeamShort, awayTeamShort));
    }

    private String tag() {
        return "match_event_state_" + matchId;
    }

    /**
     * Request code only; the posted id comes from sideIndex.
     */
    private int notificationId() {
        int notificationId = 2;

        //Combine with match id to keep it unique per match
        notificationId = RandomKt.combineValues(notificationId, matchId);

        return notificationId;
    }

    /**
     * The tag alone separates matches.
     */
    private int sideIndex() {
        return 0;
    }

}
