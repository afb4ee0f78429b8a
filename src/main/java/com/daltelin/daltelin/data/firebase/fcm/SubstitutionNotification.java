/*
 * Posts a notification for one substitution, naming the players who came on and off and the side
 * that made the change. The posted id is derived from the two player ids only, under a per-match
 * tag, so substitutions in one match get ids from their player pairs. The pending intent request
 * code further mixes in the constant 5 and the match id. show sets context and wearEnabled first,
 * which the helper methods then read.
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
import com.google.gson.annotations.SerializedName;

/**
 * Notification to show when a substitution occurs in a match
 */
class SubstitutionNotification extends MatchEventNotification {

    /**
     * Ints stay 0 when absent and still feed substitutionId.
     */
    @SerializedName("subbed_on_player_id")
    private int subbedOnPlayerId;
    @SerializedName("subbed_off_player_id")
    private int subbedOffPlayerId;
    /**
     * Passed straight into the format strings; a missing name arrives there as null.
     */
    @SerializedName("subbed_on_player_short")
    private String subbedOnPlayerShort;
    @SerializedName("subbed_off_player_short")
    private String subbedOffPlayerShort;
    @SerializedName("subbed_side_short")
    private String subbedSideShort;

    private boolean wearEnabled;
    private Context context;

    void show() {

        context = DalteLinApplication.getInstance();
        wearEnabled = BuildVersions.INSTANCE.getSupportsLollipop();

        //Build notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id_match_events));

        // Opens tab 2, like the goal and state notifications.
        Intent notificationIntent = MatchDetailsActivity.createIntentWithTab(context, matchId, 2);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The request code mixes 5 with the substitution id and the match id.
        int notificationPendingIntentRequestCode = this.notificationId();
        PendingIntent notificationPendingIntent = PendingIntent.getActivity
                (context, notificationPendingIntentRequestCode, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setSmallIcon(icon())
                .setContentTitle((CharSequence) this.title())
                .setContentText(this.body())
                .setColor(ContextCompat.getColor(context, R.color.primaryLineUpOrSub))
                .setAutoCancel(true)
                .setPriority(1)
                .setContentIntent(notificationPendingIntent);

        //Show large wear specific image
        if(wearEnabled) {

            //Get substitution image, convert to bitmap and add to builder
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.image_wear_subs);
            Bitmap wearImage = ResourceUtils.drawableToBitmap(drawable);
            builder.extend(new NotificationCompat.WearableExtender().setBackground(wearImage));

        }

        // The posted id depends only on the two players; the tag supplies the match id.
        NotificationManagerCompat.from(context).notify(this.tag(), substitutionId(), builder.build());

    }

    private String body() {
        return context.getString(R.string.format_notification_substitution, subbedOnPlayerShort, subbedOffPlayerShort);
    }

    private String title() {
        return context.getString(R.string.format_notification_substitution_title, subbedSideShort);
    }

    private int icon() {
        return wearEnabled ? R.drawable.ic_swap_horiz_24dp : R.drawable.ic_swap_horiz_24dp_compat;
    }

    private String tag() {
        return "match_event_substitution_" + matchId;
    }

    /**
     * Player on first, then player off.
     */
    private int substitutionId() {

        //Combine in and out player ids to create a unique id for the substitution
        return RandomKt.combineValues(subbedOnPlayerId, subbedOffPlayerId);

    }

    /**
     * Used only for the pending intent, while substitutionId gives the posted id.
     */
    private int notificationId() {
        int notificationId = 5;
        notificationId = RandomKt.combineValues(notificationId, substitutionId());
        notificationId = RandomKt.combineValues(notificationId, matchId);

        return notificationId;
    }
}
