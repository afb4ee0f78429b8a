/*
 * Shows a system notification for a Firebase console message about a match. Its title and body
 * come straight from the RemoteMessage notification, and tapping it opens MatchDetailsActivity for
 * that match.
 */
package com.daltelin.daltelin.model.ui.notifications.firebaseConsole;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseNotificationUtils {

    public static void showNotificationForMatchDetails(Context context,
            RemoteMessage.Notification notification, int matchId) {

        //Creates an explicit intent for an Activity in your app
        Intent intent = MatchDetailsActivity.getStartIntent(context, matchId);
        // CLEAR_TOP with SINGLE_TOP reuses a match details screen already at the top instead of
        // stacking another one. NEW_TASK lets the activity start from a context that is not an
        // Activity.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // matchId is the request code here and the notification id further down. A newer message
        // for the same match therefore replaces the notification on screen, while different
        // matches keep separate notifications and PendingIntents.
        PendingIntent pendingIntent = PendingIntent
                .getActivity(context, matchId,
                        intent, PendingIntent.FLAG_ONE_SHOT);

        // Uses the device's default notification sound.
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_ball_regular_24dp_compat)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setSound(uri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(matchId, notificationBuilder.build());
    }

    private static final int sNOTIFICATION_FOR_MATCH_DETAILS_REQUEST_CODE = 0;

}
