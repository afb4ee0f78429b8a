/*
 * Builds and posts a card notification for a match event, such as a red card, yellow card or
 * second yellow. The notification is built from fields Gson fills from the event JSON plus
 * eventType and matchId from the parent class. show() first sets context and useBigIcon, because
 * the icon, title, body and wear image helpers read them. It then posts on the match-events
 * channel with a tap action that opens match details on tab index 2, which DeepLinkRouter names
 * "timeline". The notification is keyed by the match tag and the carded player id. A later card
 * for the same player in the same match replaces the earlier notification.
 */
package com.daltelin.daltelin.data.firebase.fcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.util.BuildVersions;
import com.daltelin.utils.common.extensions.RandomKt;
import com.google.gson.annotations.SerializedName;

class CardEventNotification extends MatchEventNotification {

    /**
     * Gson fills these fields from the JSON keys in each annotation; absent keys leave null, or 0
     * for the player id.
     */
    @SerializedName("match_time")
    private String matchTime;
    @SerializedName("carded_player_id")
    private int cardedPlayerId;
    @SerializedName("carded_player_short")
    private String cardedPlayerShort;
    @SerializedName("carded_side_short")
    private String cardedSideShort;

    /**
     * Set in show() before any helper runs; Lollipop and later get the full icons and a wearable
     * background, older versions get the compat icons.
     */
    private boolean useBigIcon;
    private Context context;

    @Override
    void show() {
        context = DalteLinApplication.getInstance();
        useBigIcon = BuildVersions.INSTANCE.getSupportsLollipop();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id_match_events))
                .setSmallIcon(getIconResource())
                .setContentTitle((CharSequence) getTitle())
                .setContentText(getBody())
                .setColor(ContextCompat.getColor(context, R.color.primaryCard))
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH);

        // setFlags replaces any flags createIntentWithTab may have set, leaving only SINGLE_TOP.
        Intent intent = MatchDetailsActivity.createIntentWithTab(context, matchId, 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_ONE_SHOT lets the PendingIntent fire only once; the request code keeps intents for
        // different match and player pairs apart.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, getRequestCode(), intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pendingIntent);

        if (useBigIcon) {
            Bitmap wearImage = ResourceUtils.drawableToBitmap(ContextCompat.getDrawable(context, getWearImage()));
            builder.extend(new NotificationCompat.WearableExtender()
                    .setBackground(wearImage));
        }

        // Tag plus id identify the notification. For example, match 77 and player 9 give tag
        // "match_event_card_77" and id 9, so a second yellow for that player replaces the yellow
        // card notification.
        NotificationManagerCompat.from(context)
                .notify(getTag(), getCardedPlayerId(), builder.build());
    }

    // Event types: 11 red card, 12 yellow card, 15 second yellow card
    private int getIconResource() {
        // Unknown event types fall through to the yellow icon.
        switch (eventType) {
            case 11:
                return useBigIcon ? R.drawable.ic_card_red_24dp : R.drawable.ic_card_red_24dp_compat;
            case 15:
                return useBigIcon ? R.drawable.ic_card_second_yellow_inset_24dp : R.drawable.ic_card_second_yellow_inset_24dp_compat;
            case 12:
            default:
                return useBigIcon ? R.drawable.ic_card_yellow_24dp : R.drawable.ic_card_yellow_24dp_compat;
        }
    }

    private String getTitle() {
        // Here the default is the red-card title, so type 11 and any unrecognised type get it,
        // while the icon and wear image default to yellow.
        switch (eventType) {
            case 12:
                return context.getString(R.string.yellow_card);
            case 15:
                return context.getString(R.string.second_yellow_card);
            default:
                return context.getString(R.string.red_card);
        }
    }

    private String getBody() {
        // The format arguments go in order: player short name, side short name, match time.
        return context.getString(R.string.format_stringOne_dot_stringTwo_dot_stringThree, cardedPlayerShort, cardedSideShort, matchTime);
    }

    private int getWearImage() {
        switch (eventType) {
            case 11:
                return R.drawable.image_wear_card_red;
            case 15:
                return R.drawable.image_wear_second_yellow;
            case 12:
            default:
                return R.drawable.image_wear_card_yellow;
        }
    }

    /**
     * Tag to set on the notification issued, used for identifying and updating notifications.
     *
     * @return the firebase notification tag.
     */
    private String getTag() {
        return "match_event_card_" + matchId;
    }

    /**
     * Get the id of the player carded, used for identifying the notification.
     *
     * @return the id, 0 by default.
     */
    private int getCardedPlayerId() {
        return cardedPlayerId;
    }

    /**
     * Get the request code for the pending intent.
     *
     * @return an int derived from the match and carded player ids.
     */
    private int getRequestCode() {
        // Nests combineValues so the code depends on the constant 4, the match id and the carded
        // player id.
        return RandomKt.combineValues(4, RandomKt.combineValues(matchId, cardedPlayerId));
    }
}
