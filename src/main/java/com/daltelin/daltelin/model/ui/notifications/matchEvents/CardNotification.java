/*
 * Posts a notification for a card shown in a match. The event type picks the icon, title and Wear
 * background, and the text is built from the carded player, side and match time. show() first sets
 * the context and the Lollipop flag, which the icon, title and body helpers read, so those helpers
 * depend on being called from show(). The notification id is the carded player's id, so a later
 * card for the same player replaces that player's earlier card notification.
 */
package com.daltelin.daltelin.model.ui.notifications.matchEvents;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.utils.common.DeviceUtils;
import com.daltelin.daltelin.utils.common.ErrorMessages;
import com.daltelin.daltelin.utils.common.NotificationIdUtils;

class CardNotification extends MatchEventNotification {

    private Context mContext;
    private boolean mIsLollipopOrAbove;

    private String match_time;
    private String carded_side_short;
    private String carded_player_short;
    private int carded_player_id;

    protected void show() {

        mContext = DalteLinApplication.getContext();
        mIsLollipopOrAbove = DeviceUtils.isLollipopOrAbove();

        //Instantiate a Builder object.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext);
        //Creates an Intent for the Activity
        Intent intent = MatchDetailsActivity.getStartIntent(mContext, mMatchId, 1);
        // CLEAR_TOP removes activities above an existing match details screen. The PendingIntent
        // built next takes its request code from NotificationIdUtils.createNotificationId(match
        // id, player id), and FLAG_ONE_SHOT lets it fire for only one tap.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        //Creates the PendingIntent
        PendingIntent pIntent =
                PendingIntent.getActivity(
                        mContext,
                        NotificationIdUtils.createNotificationId(mMatchId, getNotificationId()),
                        intent,
                        PendingIntent.FLAG_ONE_SHOT
                );

        //Add content details
        notificationBuilder.setSmallIcon(getSmallIcon())
                .setContentTitle(getTitle())
                .setContentText(getBodyText())
                .setColor(ContextCompat.getColor(mContext, R.color.primaryCard))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(pIntent);

        //Extend for Android Wear if possible
        if (mIsLollipopOrAbove) {
            // WearableExtender.setBackground takes a Bitmap, so the card drawable is converted
            // first. This is only done on Lollipop and above.
            Bitmap background = ErrorMessages
                    .drawableToBitmap(ContextCompat.getDrawable(mContext, getWearCardIcon()));
            NotificationCompat.WearableExtender wearableExtender =
                    new NotificationCompat.WearableExtender().setBackground(background);

            notificationBuilder.extend(wearableExtender);
        }

        //Build the notification
        Notification notification = notificationBuilder.build();

        //Show the notification
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
        notificationManager.notify(getNotificationId(), notification);
    }

    private int getSmallIcon() {
        // Event types 11, 12 and 15 map to the red, yellow and second-yellow icons, and any other
        // type falls back to yellow. Each branch uses the plain drawable on Lollipop and above and
        // the _compat drawable below.
        switch (mEventType) {
            case 11:
                return mIsLollipopOrAbove ? R.drawable.ic_card_red_24dp
                        : R.drawable.ic_card_red_24dp_compat;
            case 12:
                return mIsLollipopOrAbove ? R.drawable.ic_card_yellow_24dp
                        : R.drawable.ic_card_yellow_24dp_compat;
            case 15:
                return mIsLollipopOrAbove ? R.drawable.ic_card_second_yellow_inset_24dp : R.drawable.ic_card_second_yellow_inset_24dp_compat;
            default:
                return mIsLollipopOrAbove ? R.drawable.ic_card_yellow_24dp
                        : R.drawable.ic_card_yellow_24dp_compat;
        }
    }

    private String getTitle() {
        // Type 12 gives the yellow title and 15 the second-yellow title. Type 11 and any other
        // type reach the red-card string through the default branch.
        switch (mEventType) {
            case 12:
                return mContext.getString(R.string.yellow_card);
            case 15:
                return mContext.getString(R.string.second_yellow_card);
            default:
                return mContext.getString(R.string.red_card);
        }
    }

    private String getBodyText() {
        // Fills the three-part format with the short player name, the short side name and the
        // match time, in that order.
        return mContext.getString(R.string.format_stringOne_dot_stringTwo_dot_stringThree,
                carded_player_short, carded_side_short, match_time);
    }

    @DrawableRes
    private int getWearCardIcon() {
        // Same mapping as the small icon; unknown types also draw the yellow card image.
        switch (mEventType) {
            case 12:
                return R.drawable.image_wear_card_yellow;
            case 15:
                return R.drawable.image_wear_second_yellow;
            case 11:
                return R.drawable.image_wear_card_red;
            default:
                return R.drawable.image_wear_card_yellow;
        }
    }

    /**
     * The player id alone, without the match id, is the id passed to notify.
     */
    private int getNotificationId() {
        return carded_player_id;
    }

}
