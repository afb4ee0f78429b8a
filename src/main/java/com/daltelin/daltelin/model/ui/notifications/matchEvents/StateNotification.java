/*
 * Posts a notification for a change in match state, such as kick-off, half time, extra time,
 * penalties or full time. show() must set mContext and mIsLollipopOrAbove first, because the icon,
 * title, body and id helpers all read them. It then builds a notification that opens match
 * details, adds a wearable background on Lollipop and above, and posts it. The match id, event
 * type, team names and goals are inherited fields, filled when Gson builds the object.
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
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;

class StateNotification extends MatchEventNotification {


    private Context mContext;
    private boolean mIsLollipopOrAbove;

    @Override
    protected void show() {

        // This must run before any helper below; otherwise getString would be called on a null
        // context.
        mContext = DalteLinApplication.getAppContext();
        mIsLollipopOrAbove = DeviceUtils.isLollipopOrAbove();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);


        //Set up the openMatchDetails intent
        Intent resultIntent = MatchDetailsActivity.getStartIntent(mContext, mMatchId, 1);
        // With CLEAR_TOP, if match details is already in the task, the activities above it are
        // closed instead of a new copy being stacked on top.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The notification id is also the request code, which keeps pending intents for different
        // matches apart. FLAG_ONE_SHOT allows the pending intent to be sent only once.
        PendingIntent openMatch = PendingIntent.getActivity(mContext, getNotificationId(), resultIntent, PendingIntent.FLAG_ONE_SHOT);

        builder.setSmallIcon(getSmallIcon())
                .setContentTitle(getTitle())
                .setContentText(getBodyText())
                .setColor(ContextCompat.getColor(mContext, R.color.primaryState))
                .setContentIntent(openMatch)
                .setDefaults(android.app.Notification.DEFAULT_SOUND)
                .setAutoCancel(true);

        //If lollipop+ add a background to the notifications
        if (mIsLollipopOrAbove) {
            // The drawable is converted to a bitmap because WearableExtender.setBackground accepts
            // only a Bitmap.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.image_wear_match_state);
            Bitmap bitmap = ErrorMessages.drawableToBitmap(drawable);
            builder.extend(new NotificationCompat.WearableExtender().setBackground(bitmap));
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
        // Every state event of a match gets the same id, so each new state replaces that match's
        // previous state notification.
        notificationManager.notify(getNotificationId(), builder.build());
    }

    private int getSmallIcon() {
        int smallIcon;
        if (mIsLollipopOrAbove) {
            smallIcon = R.drawable.ic_timer_24dp;
        } else {
            smallIcon = R.drawable.ic_timer_24dp_compat;
        }
        return smallIcon;
    }

    /**
     * Uses the same event numbers that MatchEventNotificationUtils routes here. Any other number
     * leaves the title empty.
     */
    private String getTitle() {
        String title = "";
        switch (mEventType) {
            case 1:
                title = mContext.getString(R.string.match_state_long_kick_off_lowercase);
                break;

            case 3:
                title = mContext.getString(R.string.match_state_long_half_time_lowercase);
                break;

            case 4:
                title = mContext.getString(R.string.match_state_long_second_half_lowercase);
                break;

            case 5:
                title = mContext.getString(R.string.match_state_long_extra_time_lowercase);
                break;
            case 6:
                title = mContext.getString(R.string.match_state_long_extra_time_first_half_lowercase);
                break;
            case 7:
                title = mContext.getString(R.string.match_state_long_extra_time_half_time_lowercase);
                break;
            case 8:
                title = mContext.getString(R.string.match_state_long_extra_time_second_half_lowercase);
                break;
            case 9:
                title = mContext.getString(R.string.match_state_long_penalties_lowercase);
                break;
            case 10:
                title = mContext.getString(R.string.match_state_long_full_time_lowercase);
                break;
        }
        return title;
    }

    private String getBodyText() {
        String bodyText;

        // Kick-off (event 1) shows only the two short names, in the vs pattern. Every later state
        // shows a score: the home part holds the home name and home goals, the away part holds the
        // away goals and away name, and the dash pattern joins the two parts.
        if (mEventType == 1) {
            bodyText = String.format(mContext.getString(R.string.format_stringOne_vs_stringTwo), mHomeTeamShortName, mAwayTeamShortName);
        } else {
            bodyText = String.format(mContext.getString(R.string.format_stringOne_dash_stringTwo_spaced),
                    mContext.getString(R.string.format_stringOne_space_stringTwo, mHomeTeamShortName, mHomeGoals),
                    mContext.getString(R.string.format_stringOne_space_stringTwo, mAwayGoals, mAwayTeamShortName));
        }

        return bodyText;
    }

    /**
     * Formats the match id and 0 with a resource pattern, then parses the text as an int.
     * Integer.valueOf throws NumberFormatException if the text does not fit in an int or is not
     * numeric.
     */
    private int getNotificationId() {
        String notificationId = mContext.getString(R.string.format_digitOne_digitTwo, mMatchId, 0);
        return Integer.valueOf(notificationId);
    }

}
