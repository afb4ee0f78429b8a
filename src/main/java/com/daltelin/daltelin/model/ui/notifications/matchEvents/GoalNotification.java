/*
 * Posts or updates a goal notification. The title shows the current score, and the body names the
 * scorer, scoring team, match time and any own-goal or penalty note. The notification id is
 * derived from the match id and both scores, so each scoreline gets its own notification. Before
 * posting, show() asks NotificationTracker whether the id is new and, on Marshmallow and above,
 * whether it is still on screen; an id that is neither is dropped. A new goal without any scorer
 * is tracked. A later message with that id that the tracker reports as not new is re-posted only
 * while still visible, and the id is then untracked.
 */
package com.daltelin.daltelin.model.ui.notifications.matchEvents;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.utils.common.DeviceUtils;
import com.daltelin.daltelin.utils.common.ErrorMessages;
import com.daltelin.daltelin.utils.common.StringUtils;
import com.daltelin.daltelin.utils.notifications.NotificationTracker;
import com.google.gson.annotations.SerializedName;

class GoalNotification extends MatchEventNotification {

    private Context mContext;
    private boolean mIsLollipopOrAbove;

    @SerializedName("scoring_side")
    private String mScoringSide;

    @SerializedName("scoring_player")
    private String mScorerName;

    @SerializedName("scoring_player_short")
    private String mScorerShortName;

    @SerializedName("own_goal")
    private boolean mIsOwnGoal;

    @SerializedName("penalty")
    private boolean mIsPenalty;

    @SerializedName("match_time")
    private String mMatchTime;

    protected void show() {

        // The id depends only on inherited fields, so computing it before mContext is set works.
        // The helpers called later do need mContext and mIsLollipopOrAbove.
        int notificationId = getNotificationId();

        mContext = DalteLinApplication.getContext();
        mIsLollipopOrAbove = DeviceUtils.isLollipopOrAbove();


        boolean isNewNotification = isNewNotification(notificationId);
        boolean isNotificationCurrentlyVisible = isNotificationCurrentlyVisible(mContext, notificationId);

        // A repeat of an id that is no longer on screen is dropped. Below Marshmallow, visibility
        // always reads false, so every non-new id stops here.
        if (!isNewNotification && !isNotificationCurrentlyVisible) return;

        //Instantiate a Builder object.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext);

        //Creates an Intent for the Activity
        Intent intent = MatchDetailsActivity.getStartIntent(mContext, mMatchId, 1);
        // The PendingIntent uses the notification id as its request code. FLAG_UPDATE_CURRENT lets
        // a re-post replace the extras of the existing PendingIntent, and setOnlyAlertOnce keeps
        // an update to an id already shown from sounding again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        //Creates the PendingIntent
        PendingIntent pIntent =
                PendingIntent.getActivity(
                        mContext,
                        notificationId,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT
                );

        //Add content details
        notificationBuilder.setSmallIcon(getSmallIcon())
                .setContentTitle(getTitle())
                .setContentText(getBodyText())
                .setColor(ContextCompat.getColor(mContext, R.color.primaryGoal))
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(pIntent);

        //Extend for Android Wear if possible
        if (mIsLollipopOrAbove) {
            // The goal image becomes the Wear background, converted to a Bitmap; this only happens
            // on Lollipop and above.
            Bitmap background = ErrorMessages
                    .drawableToBitmap(ContextCompat.getDrawable(mContext, R.drawable.image_wear_goal));
            NotificationCompat.WearableExtender wearableExtender =
                    new NotificationCompat.WearableExtender().setBackground(background);

            notificationBuilder.extend(wearableExtender);
        }

        //Build the notification
        Notification notification = notificationBuilder.build();

        //Show the notification
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
        notificationManager.notify(notificationId, notification);

        // Only new goals with neither scorer name are tracked, and a new goal that has a scorer is
        // never tracked. A non-new id reaching this point was visible, so this post was the update
        // and the id is untracked.
        if (isNewNotification) {
            if (hasNoScorer()) {
                NotificationTracker.trackNotification(notificationId);
            }
        } else {
            NotificationTracker.untrackNotification(notificationId);
        }

    }

    private boolean hasNoScorer() {
        // True only when both names are null. Empty strings count as a scorer here, while
        // getBodyText treats them as missing.
        return mScorerName == null && mScorerShortName == null;
    }

    private String getBodyText() {
        // The short name beats the full name, and empty strings are skipped like nulls. With a
        // short name of "" and a full name of "Smith", the body uses "Smith".
        String scorerName;
        if (mScorerShortName != null && !mScorerShortName.isEmpty()) {
            scorerName = mScorerShortName;
        } else if (mScorerName != null && !mScorerName.isEmpty()) {
            scorerName = mScorerName;
        } else {
            scorerName = "";
        }

        String bodyText;
        if (scorerName.isEmpty()) {
            // Side "home" selects the home short name; any other value selects the away short
            // name.
            bodyText = mContext.getString(R.string.format_notification_goal_body_without_scorer,
                    mScoringSide.equals("home") ? mHomeTeamShortName : mAwayTeamShortName,
                    mMatchTime);
        } else {
            bodyText = mContext.getString(R.string.format_notification_goal_body_with_scorer,
                    mScoringSide.equals("home") ? mHomeTeamShortName : mAwayTeamShortName,
                    scorerName,
                    mMatchTime);
        }

        // Own goal takes precedence: when both flags are set, only the own-goal note is appended.
        if (mIsOwnGoal) {
            bodyText = mContext.getString(R.string.format_stringOne_dot_stringTwo_spaced, bodyText,
                    mContext.getString(R.string.own_goal));
        } else if (mIsPenalty) {
            bodyText = mContext.getString(R.string.format_stringOne_dot_stringTwo_spaced, bodyText,
                    mContext.getString(R.string.penalty));
        }
        return bodyText;
    }

    private String getTitle() {
        // The home half puts the name before its goals and the away half puts its goals before the
        // name. With home AAA on 2 and away BBB on 1, the halves are AAA with 2 and 1 with BBB,
        // joined by the dash format so the two scores sit side by side.
        String homeTeamScore = mContext
                .getString(R.string.format_stringOne_space_stringTwo, mHomeTeamShortName, mHomeGoals);
        String awayTeamScore = mContext
                .getString(R.string.format_stringOne_space_stringTwo, mAwayGoals, mAwayTeamShortName);
        return String.format(
                mContext.getString(R.string.format_stringOne_dash_stringTwo_spaced),
                homeTeamScore,
                awayTeamScore);
    }

    private int getSmallIcon() {
        // Before Lollipop every goal uses the regular compat ball. From Lollipop on, own goal wins
        // over penalty, and anything else gets the regular white ball.
        return mIsLollipopOrAbove ? mIsOwnGoal
                ? R.drawable.ic_ball_own_goal_white_24dp
                : mIsPenalty ? R.drawable.ic_ball_penalty_white_24dp : R.drawable.ic_ball_regular_white_24dp
                : R.drawable.ic_ball_regular_24dp_compat;
    }

    private boolean isNewNotification(int notificationId) {
        return NotificationTracker.isNewNotification(notificationId);
    }

    private boolean isNotificationCurrentlyVisible(Context context, int notificationId) {
        // getActiveNotifications is only called on Marshmallow and above, so older versions always
        // report not visible. A null NotificationManager also counts as not visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) return false;
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            for (StatusBarNotification activeNotification : activeNotifications) {
                int id = activeNotification.getId();
                if (id == notificationId) {
                    return true;
                }
            }
        }
        return false;
    }

    private int getNotificationId() {
        // Concatenates the goal group digit, the match id and both goal strings, then parses the
        // result. Match 42 at 2-1 gives "14221", which is id 14221. Text that
        // StringUtils.isInteger rejects yields -1.
        String id = TextUtils
                .concat(sNOTIFICATION_GROUP_GOAL, String.valueOf(mMatchId), mHomeGoals,
                        mAwayGoals).toString();
        return StringUtils.isInteger(id) ? Integer.valueOf(id) : -1;
    }

}
