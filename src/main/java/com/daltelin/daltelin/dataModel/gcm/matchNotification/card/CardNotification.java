/*
 * Builds and posts a system notification for a card event in a match, after the base class has set
 * up the pending intent and sound. The value in mMatchNotificationType picks the icon, title and
 * body text through three helpers, and the carded player's id serves as the notification id.
 */
package com.daltelin.daltelin.dataModel.gcm.matchNotification.card;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.MatchEventNotification;
import com.daltelin.daltelin.utils.UtilsImages;

/**
 * Card GCM Notification
 */
public class CardNotification extends MatchEventNotification {

    private String mCardedTeam;
    private String mCardedPlayer;
    private int mCardedPlayerId;
    /**
     * Assigned at the start of showStageTwo and read by getTitle and getBodyText, which would hit
     * a null context if called before that assignment.
     */
    private Context mContext;

    public void setCardedTeam(String cardedTeam) {
        this.mCardedTeam = cardedTeam;
    }

    public void setCardedPlayer(String cardedPlayer) {
        this.mCardedPlayer = cardedPlayer;
    }

    public void setCardedPlayerId(int cardedPlayerId) {
        mCardedPlayerId = cardedPlayerId;
    }

    @Override
    protected void showStageTwo(@NonNull Context context) {
        // Set our context for lookups etc
        mContext = context;

        // Get our notification content variables and an icon
        Bitmap iconBitmap = UtilsImages.getBitmapFromDrawable(
                ContextCompat.getDrawable(context, getCardIcon()));

        // Get our card colour
        int color = ContextCompat.getColor(mContext, R.color.primaryCard);

        // Build our notification
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(getCardIcon())
                .setContentTitle(getTitle())
                .setContentText(getBodyText())
                .setColor(color)
                .extend(new NotificationCompat.WearableExtender().setBackground(iconBitmap))
                .setSound(mDefaultSoundUri)
                .setAutoCancel(true)
                .setContentIntent(mPendingIntent)
                .build();

        // Show our notification
        NotificationManagerCompat.from(mContext).notify(getNotificationId(), notification);
    }

    @Override
    protected int getNotificationId() {
        // Notifying twice with the same id replaces the earlier notification, so a second card for
        // the same player, for example a yellow then a red, overwrites the first one instead of
        // adding another.
        return mCardedPlayerId;
    }

    /**
     * Get our notification title based on case
     * @return A title string for the notification
     */
    private String getTitle() {
        // Only 12 and 15 get their own titles; any other value, such as 11 or an unexpected one,
        // falls to the red card title.
        String title;

        // 12: yellow card, 15: second yellow card, otherwise red card
        if (mMatchNotificationType == 12) {
            title = mContext.getString(R.string.notification_title_yellow_card);
        } else if (mMatchNotificationType == 15){
            title = mContext.getString(R.string.notification_title_second_yellow_card);
        } else {
            title = mContext.getString(R.string.notification_title_red_card);
        }

        return title;
    }

    /**
     * Get our formatted body text
     * @return The body text for our notification string
     */
    private String getBodyText() {
        String body;

        // Types 11, 12 and 15 fill the player and team names into a format string; any other value
        // gets the fixed text "Card", while the title for it still reads red card.
        switch (mMatchNotificationType) {
            case 11:
                body = mContext.getString(R.string.format_notification_red_card_body,
                        mCardedPlayer, mCardedTeam);
                break;
            case 15:
                body = mContext.getString(R.string.format_notification_second_yellow_card_body,
                        mCardedPlayer, mCardedTeam);
                break;
            case 12:
                body = mContext.getString(R.string.format_notification_yellow_card_body,
                        mCardedPlayer, mCardedTeam);
                break;
            default:
                body = "Card";
        }

        return body;
    }

    /**
     * Follows the same three cases as the body text, with a generic cards icon for any other
     * value; showStageTwo uses this both as the small icon and, turned into a bitmap, as the
     * wearable background.
     */
    @DrawableRes
    private int getCardIcon() {
        int icon;

        switch (mMatchNotificationType) {
            case 11:
                icon = R.drawable.ic_red_card_24dp;
                break;
            case 15:
                icon = R.drawable.ic_second_yellow_card_24dp;
                break;
            case 12:
                icon = R.drawable.ic_yellow_card_24dp;
                break;
            default:
                icon = R.drawable.ic_cards_24dp;
        }
        return icon;
    }

}
