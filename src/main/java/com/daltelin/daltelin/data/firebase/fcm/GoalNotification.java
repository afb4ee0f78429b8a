/*
 * Builds and posts a goal notification from fields Gson fills in, on top of the match fields
 * inherited from MatchEventNotification. show derives an id from the match id and score, asks
 * NotificationSettings2 and the list of active notifications whether to post, and builds title,
 * body and icon from the goal details. The id also forms the key for remembering a goal as shown,
 * so a repeat message for the same score is dropped unless its notification is still on screen or
 * the goal was never marked. context and wearEnabled are set at the start of show and read by the
 * helper methods, so those helpers work only after show has set them.
 */
package com.daltelin.daltelin.data.firebase.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.daltelin.util.BuildVersions;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.notifications.NotificationSettings2;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.utils.common.extensions.RandomKt;
import com.google.gson.annotations.SerializedName;

/**
 * Notification to show when a goal takes place
 */
class GoalNotification extends MatchEventNotification {

    /**
     * "home" credits the home team; any other non-null value credits the away team, and null
     * leaves the team name empty.
     */
    @SerializedName("scoring_side")
    private String scoringSide;
    @SerializedName("scoring_player")
    private String scoringPlayer;
    @SerializedName("scoring_player_short")
    private String scoringPlayerShort;
    @SerializedName("penalty")
    private boolean penalty;
    @SerializedName("own_goal")
    private boolean ownGoal;
    @SerializedName("match_time")
    private String matchTime;

    /**
     * Not from JSON: show fills both before body, title and icon read them.
     */
    private boolean wearEnabled;
    private Context context;

    void show() {

        // Computed from matchId and the two score strings only. Integer.valueOf throws
        // NumberFormatException when homeGoals or awayGoals is null or not a whole number, so such
        // a message posts nothing.
        int notificationId = this.notificationId();

        context = DalteLinApplication.getInstance();
        wearEnabled = BuildVersions.INSTANCE.getSupportsLollipop();

        // The key is tag plus id, so each match and score has its own shown entry.
        boolean hasNotBeenShown = NotificationSettings2.isNotShown(this.uniqueKey());
        boolean hasActiveNotificationMatching = hasActiveNotification(context, notificationId);

        // Posts when the goal is new, or when a notification with the same id is still showing, so
        // an update replaces it in place. For example, a second message for the same match at 1-0
        // after the first was marked shown is posted only while the first is still on screen.
        if (hasNotBeenShown || hasActiveNotificationMatching) {

            //Build notification
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id_match_events));

            // Tab index 2 of match details, the same tab the match state and substitution
            // notifications open.
            Intent notificationIntent = MatchDetailsActivity.createIntentWithTab(context, matchId, 2);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            //Request code unique to this goal
            int notificationPendingIntentRequestCode = requestCode();
            // The request code is requestCode, which mixes the constant 3 into the notification
            // id; FLAG_ONE_SHOT lets the pending intent be sent only once.
            PendingIntent notificationPendingIntent = PendingIntent.getActivity
                    (context, notificationPendingIntentRequestCode, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

            // setOnlyAlertOnce keeps a replacement posted under the same tag and id from alerting
            // again.
            builder.setSmallIcon(icon())
                    .setContentTitle((CharSequence) title())
                    .setContentText(body())
                    .setAutoCancel(true)
                    .setPriority(1)
                    .setColor(ContextCompat.getColor(context, R.color.primaryGoal))
                    .setOnlyAlertOnce(true)
                    .setContentIntent(notificationPendingIntent);

            //Show large wear specific image
            if (wearEnabled) {

                //Get goal image, convert to bitmap and add to builder
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.image_wear_goal);
                Bitmap wearImage = ResourceUtils.drawableToBitmap(drawable);
                builder.extend(new NotificationCompat.WearableExtender().setBackground(wearImage));

            }

            // Posting with the same tag and id replaces a notification already showing for that
            // goal instead of adding a second.
            NotificationManagerCompat.from(context).notify(this.tag(), notificationId, builder.build());

            //Remember the goal as shown unless the scorer may still be updated
            if (hasNotBeenShown) {
                // Only a goal that arrives with a scorer is marked shown here. A message without
                // a scorer leaves the key unmarked, so the same goal can be shown again.
                boolean notificationMightBeChanged = !this.hasScorer();
                if (!notificationMightBeChanged) {
                    NotificationSettings2.markShown(this.uniqueKey());
                }
            } else {
                // Reached only when the goal was already recorded as shown and a notification with
                // its id is still active.
                NotificationSettings2.clearShown(notificationId);
            }
        }
    }

    /**
     * A name counts as present even if empty, while body treats empty names as missing.
     */
    private boolean hasScorer() {
        return scoringPlayer != null || scoringPlayerShort != null;
    }

    /**
     * Example: short name "Player", side "home", home team "AAA", time "45" uses the with-scorer
     * format with "AAA", "Player" and "45". The own goal text is then appended when ownGoal is
     * set, else the penalty text; own goal wins if both are set.
     */
    private String body() {

        //Prefer the short scorer name
        String scorer = "";
        if (scoringPlayerShort != null && !scoringPlayerShort.isEmpty()) {
            scorer = scoringPlayerShort;
        } else if (scoringPlayer != null && !scoringPlayer.isEmpty()) {
            scorer = scoringPlayer;
        }

        String body;

        if (scorer.isEmpty()) {

            body = context.getString(R.string.format_notification_goal_body_without_scorer, scoringSide == null ? "" : (scoringSide.equals("home") ? homeTeamShort : awayTeamShort), matchTime);

        } else {

            body = context.getString(R.string.format_notification_goal_body_with_scorer, scoringSide == null ? "" : (scoringSide.equals("home") ? homeTeamShort : awayTeamShort), scorer, matchTime);

        }

        //Add own goal / penalty
        if (ownGoal) {
            body = context.getString(R.string.format_stringOne_dot_stringTwo_spaced, body, context.getString(R.string.own_goal));
        } else if (penalty) {
            body = context.getString(R.string.format_stringOne_dot_stringTwo_spaced, body, context.getString(R.string.penalty));
        }

        return body;
    }

    /**
     * Example: home "AAA" with "2" and away "BBB" with "1" builds "AAA 2" and "1 BBB" with the
     * space format, then joins them with the spaced dash format.
     */
    private String title() {
        return String.format(context.getString(R.string.format_stringOne_dash_stringTwo_spaced),
                context.getString(R.string.format_stringOne_space_stringTwo, homeTeamShort, homeGoals),
                context.getString(R.string.format_stringOne_space_stringTwo, awayGoals, awayTeamShort));
    }

    /**
     * Wear-enabled devices get a white icon for each kind of goal; other devices always get the
     * regular compat ball.
     */
    private int icon() {
        if (wearEnabled) {
            if (ownGoal) {
                return R.drawable.ic_ball_own_goal_white_24dp;
            } else if (penalty) {
                return R.drawable.ic_ball_penalty_white_24dp;
            } else {
                return R.drawable.ic_ball_regular_white_24dp;
            }
        } else {
            return R.drawable.ic_ball_regular_24dp_compat;
        }
    }

    //Is a notification with this id currently showing?
    private boolean hasActiveNotification(Context context, int notificationId) {
        //Doesn't work below API 23
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // On these versions only hasNotBeenShown can let show post.
            return false;
        } else {

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                StatusBarNotification[] notifications = manager.getActiveNotifications();
                for (StatusBarNotification notification : notifications) {
                    // Compares ids only, not tags.
                    if (notification.getId() == notificationId) {
                        return true;
                    }
                }
            }

            return false;

        }

    }

    private String tag() {
        return "match_event_goal_" + matchId;
    }

    /**
     * Mixes the two scores, then the match id, so the id is derived from match and score but not
     * from the scorer.
     */
    private int notificationId() {
        int notificationId = RandomKt.combineValues(Integer.valueOf(homeGoals), Integer.valueOf(awayGoals));

        //Combine with match id to make sure different between matches with same score
        notificationId = RandomKt.combineValues(matchId, notificationId);

        return notificationId;
    }

    //Key identifying this goal
    private String uniqueKey() {
        // Example: tag "match_event_goal_7" and id 42 give the key "match_event_goal_742".
        return this.tag() + this.notificationId();
    }

    private int requestCode() {
        return RandomKt.combineValues(3, this.notificationId());
    }


}
