/*
 * Posts a notification when a player is substituted during a match. show() sets the context and
 * platform flag before the helpers read them. It builds a notification that opens match details,
 * adds a wearable background on Lollipop and above, and posts it under an id built from the two
 * player ids. The subbed_* fields come from the secondary Gson parse in
 * MatchEventNotificationUtils.
 */
package com.daltelin.daltelin.model.ui.notifications.matchEvents;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.common.DeviceUtils;
import com.daltelin.daltelin.utils.common.ErrorMessages;
import com.daltelin.daltelin.utils.common.NotificationIdUtils;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;

class SubstitutionNotification extends MatchEventNotification {

    private Context mContext;
    private boolean mIsLollipopOrAbove;

    /**
     * These two ids are used only to build the notification id. They never appear in the displayed
     * text.
     */
    private int subbed_on_player_id;
    private int subbed_off_player_id;

    /**
     * These short strings fill the body text and the title placeholders.
     */
    private String subbed_on_player_short;
    private String subbed_off_player_short;
    private String subbed_side_short;

    @Override
    protected void show() {

        mContext = DalteLinApplication.getAppContext();
        mIsLollipopOrAbove = DeviceUtils.isLollipopOrAbove();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);


        Intent resultIntent = MatchDetailsActivity.getStartIntent(mContext, mMatchId, 1);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code combines the match id with the substitution's notification id.
        // FLAG_UPDATE_CURRENT makes an already existing matching pending intent take this intent's
        // extras.
        PendingIntent openForm = PendingIntent.getActivity(mContext, NotificationIdUtils.createNotificationId(mMatchId, getNotificationId()), resultIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setSmallIcon(getSmallIcon())
                .setContentTitle(getTitle())
                .setContentText(getBodyText())
                .setColor(ContextCompat.getColor(mContext, R.color.primaryLineUpOrSub))
                .setAutoCancel(true)
                .setDefaults(android.app.Notification.DEFAULT_SOUND)
                .setContentIntent(openForm);

        // The wearable background is added only on Lollipop and above, as in StateNotification.
        if (mIsLollipopOrAbove) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.image_wear_subs);
            Bitmap bitmap = ErrorMessages.drawableToBitmap(drawable);
            builder.extend(new NotificationCompat.WearableExtender().setBackground(bitmap));
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
        // Posts under getNotificationId(), which does not include the match id, while the request
        // code above does.
        notificationManager.notify(getNotificationId(), builder.build());
    }

    private String getBodyText() {
        return mContext.getString(R.string.format_notification_substitution, subbed_on_player_short, subbed_off_player_short);
    }

    private String getTitle() {
        return mContext.getString(R.string.format_notification_substitution_title, subbed_side_short);
    }

    private int getSmallIcon() {

        int smallIcon;

        if (mIsLollipopOrAbove) {
            smallIcon = R.drawable.ic_swap_horiz_24dp;
        } else {
            smallIcon = R.drawable.ic_swap_horiz_24dp_compat;
        }
        return smallIcon;
    }

    /**
     * Built only from the on and off player ids; the match id is not part of it.
     */
    private int getNotificationId() {
        return NotificationIdUtils.createNotificationId(subbed_on_player_id, subbed_off_player_id);
    }
}
