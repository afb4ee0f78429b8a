package com.daltelin.daltelin.dataModel.gcm.matchNotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.gcm.GcmMessage;
import com.daltelin.daltelin.matchDetails.MatchDetailsActivity;

/**
 * Abstract base class for DalteLin GCM Notifications
 */
public abstract class MatchEventNotification extends GcmMessage {

    /**
     * Subclasses switch on this code to pick the title, body text and icon.
     */
    protected int mMatchNotificationType;
    protected int mMatchId;

    protected String mHomeTeamShortName;
    protected String mAwayTeamShortName;
    /**
     * GoalNotification overrides the goal setters and keeps its own copies, so these two stay
     * unset for goals.
     */
    protected int mHomeGoals;
    protected int mAwayGoals;
    private int mRoundId;
    private int mHomeTeamId;
    private int mAwayTeamId;
    private boolean mHasLeagueTable;

    // Intents
    protected PendingIntent mPendingIntent;
    protected Uri mDefaultSoundUri;

    public void setMatchNotificationType(int matchNotificationType) {
        mMatchNotificationType = matchNotificationType;
    }

    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    public void setHomeTeamShortName(@NonNull String homeTeamShortName) {
        mHomeTeamShortName = homeTeamShortName;
    }

    public void setAwayTeamShortName(@NonNull String awayTeamShortName) {
        mAwayTeamShortName = awayTeamShortName;
    }

    public void setRoundId(int roundId) {
        mRoundId = roundId;
    }

    public void setHasLeagueTable(boolean hasLeagueTable) {
        mHasLeagueTable = hasLeagueTable;
    }

    public void setHomeTeamId(int homeTeamId) {
        mHomeTeamId = homeTeamId;
    }

    public void setAwayTeamId(int awayTeamId) {
        mAwayTeamId = awayTeamId;
    }

    public void setHomeGoals(int homeGoals) {
        mHomeGoals = homeGoals;
    }

    public void setAwayGoals(int awayGoals) {
        mAwayGoals = awayGoals;
    }

    /**
     * Generic show implementation that can be overridden by subclasses
     * Runs 2 stages, setting up intents etc first, then building the notification.
     */
    @Override
    public void show(@NonNull Context context) {
        // Stage one must run first: it fills mPendingIntent and mDefaultSoundUri, which stage two
        // hands to the notification builder.
        showStageOne(context);
        showStageTwo(context);
    }

    /**
     * Generic notification content building code, differentiated for card and goal notifications
     */
    protected abstract void showStageTwo(@NonNull Context context);

    /**
     * Setup our pending intent to the match details screen.
     * Also get the default notification sound.
     */
    private void showStageOne(@NonNull Context context) {
        // Pending intent
        Intent intent = MatchDetailsActivity.getIntent(context, mMatchId, mRoundId,
                mHomeTeamId, mAwayTeamId, mHasLeagueTable);
        // If the details activity is already in the task, the activities above it are cleared
        // rather than a new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        mDefaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The match id is the request code, so each match gets its own pending intent.
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        mPendingIntent = PendingIntent.getActivity(context, mMatchId, intent,
                PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     *
     * @return An int ID for the notification, chosen by the subclass.
     */
    protected abstract int getNotificationId();

}
