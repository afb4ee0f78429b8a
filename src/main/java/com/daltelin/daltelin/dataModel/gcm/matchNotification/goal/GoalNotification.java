/*
 * Builds and posts a goal notification showing the current score, after the base class has set up
 * the pending intent and sound. The title combines both team short names with the goal counts, and
 * the body names either the scorer or, when no scorer is known, the scoring side, each with the
 * match time.
 */
package com.daltelin.daltelin.dataModel.gcm.matchNotification.goal;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.MatchEventNotification;
import com.daltelin.daltelin.utils.UtilsImages;

public class GoalNotification extends MatchEventNotification {

    private String mMatchTime;
    private boolean mIsHomeGoal;
    private String mScoringPlayer;
    private boolean mHasScorer;
    /**
     * The overridden setters store the goal counts here, hiding the inherited fields of the same
     * name, and showStageTwo reads these for the title.
     */
    private int mHomeGoals;
    private int mAwayGoals;

    public void setMatchTime(@NonNull String matchTime) {
        mMatchTime = matchTime;
    }

    public void setScoringPlayer(@NonNull String scoringPlayer) {
        mScoringPlayer = scoringPlayer;
    }

    @Override
    public void setHomeGoals(int homeGoals) {
        mHomeGoals = homeGoals;
    }

    @Override
    public void setAwayGoals(int awayGoals) {
        mAwayGoals = awayGoals;
    }

    public void setIsHomeGoal(boolean isHomeGoal) {
        mIsHomeGoal = isHomeGoal;
    }

    public void setHasScorer(boolean hasScorer) {
        mHasScorer = hasScorer;
    }

    @Override
    protected void showStageTwo(@NonNull Context context) {
        // Get our content variable
        String title = String.format(context.getString(R.string.format_notification_goal_title),
                mHomeTeamShortName, mHomeGoals, mAwayGoals, mAwayTeamShortName);

        // Only used by the no-scorer branch below; with mIsHomeGoal false the away team is named
        // as scoring.
        String scoringTeam = mIsHomeGoal ? mHomeTeamShortName : mAwayTeamShortName;
        String body;
        if (mHasScorer) {
            body = context.getString(R.string.format_notification_goal_body,
                    mScoringPlayer, mMatchTime);
        } else {
            body = context.getString(R.string.format_notification_goal_content_text,
                    scoringTeam, mMatchTime);
        }

        // Get our content icon and color
        Bitmap iconBitmap = UtilsImages.getBitmapFromDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_ball_regular_48dp));
        int color = ContextCompat.getColor(context, R.color.primaryGoal);

        // Build our notification
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_ball_regular_24dp)
                .setContentTitle(title)
                .setContentText(body)
                .setColor(color)
                .extend(new NotificationCompat.WearableExtender().setBackground(iconBitmap))
                .setSound(mDefaultSoundUri)
                .setAutoCancel(true)
                .setContentIntent(mPendingIntent)
                .build();

        // Show our notification
        NotificationManagerCompat.from(context).notify(getNotificationId(), notification);
    }

    /**
     * Appends the digit 1 to the match id as text and parses it back, so match 345 gives 3451;
     * every goal in a match shares that id, so each new goal replaces the previous notification. A
     * match id large enough to push the digits past the int range makes Integer.valueOf throw
     * NumberFormatException.
     */
    @Override
    protected int getNotificationId() {
        // Match id followed by the goal notification type
        return Integer.valueOf(String.format("%1$d%2$d", mMatchId, 1));
    }

}
