/*
 * Opens screens from notification data in two ways. handleIntentExtras reads id or URL extras from
 * an intent already delivered to an activity and opens the matching screen through DeepLinkRouter.
 * The notify methods, called by FcmService, build a PendingIntent for a details screen or a URL
 * broadcast. They then post the message's title and body through postNotification. Each
 * destination has its own tag, with the item id as notification id. A new message for the same
 * kind and item therefore replaces the previous notification. Different kinds sharing an id do not
 * collide.
 */
package com.daltelin.daltelin.data.firebase.fcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.firebase.DeepLinkRouter;
import com.daltelin.daltelin.data.firebase.LoadChromeCustomTabBroadcast;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsContract;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;
import com.daltelin.intents.IntentLauncher;
import com.daltelin.util.BuildVersions;
import com.daltelin.utils.common.extensions.RandomKt;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Set;

public class NotificationRouter {

    /**
     * Traverses the intent extras and opens the details screen or URL that the first
     * recognised key points to.
     */
    public static boolean handleIntentExtras(Context context, Intent intent) {
        // getExtras() is called again for each use; a null bundle returns false.
        if (intent.getExtras() != null) {
            Set<String> keys = intent.getExtras().keySet();
            // Keys are visited in the bundle's iteration order; "landing_tab" and other unknown
            // keys match no case and are skipped.
            for (String key : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get(key);
                switch (key) {
                    case "match_id":
                    case "team_id":
                    case "player_id":
                    case "competition_id":
                        int id = DeepLinkRouter.parseId(value);
                        String landingTab = getLandingTab(intent, keys);
                        // Returns on the first id key even if openDetails fails, for example on a
                        // non-numeric id; later keys are not tried.
                        return DeepLinkRouter.openDetails(context, DeepLinkRouter.typeFromIdKey(key), id, landingTab);
                    case "open_url":
                        String url = getUrlString(value);
                        // A non-network URL matches no further code, so the loop moves on to the
                        // next key instead of returning.
                        if (!url.equals("")) {
                            IntentLauncher.openUrl(context, url, Intent.FLAG_ACTIVITY_NEW_TASK);
                            return true;
                        }
                }
            }
        }
        return false;
    }

    private static String getLandingTab(Intent intent, Set<String> keys) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Bundle.getString gives null for a missing or non-String value, so both become "".
            if (keys.contains("landing_tab")) {
                String landingTab = extras.getString("landing_tab");
                return landingTab != null ? landingTab : "";
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    private static String getUrlString(Object value) {
        String url = value.toString();
        if (URLUtil.isNetworkUrl(url)) {
            return url;
        }
        return "";
    }

    static void notifyMatchDetails(Context context, RemoteMessage.Notification notification, int itemId, String landingTab) {
        int landingTabId = DeepLinkRouter.matchTabFromName(landingTab);
        Intent intent = MatchDetailsActivity.createIntentWithTab(context, itemId, landingTabId);
        intent.addFlags(singleTopFlag());

        // Request codes differ by destination: 0 for matches, 1 competitions, 2 teams, 4 players
        // and 3 for URLs. FLAG_ONE_SHOT lets each PendingIntent be sent once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, RandomKt.combineValues(0, itemId), intent, PendingIntent.FLAG_ONE_SHOT);
        String tag = "firebase_notification_to_match_details";
        postNotification(tag, itemId, context, notification, pendingIntent);
    }

    static void notifyCompetitionDetails(Context context, RemoteMessage.Notification notification, int itemId, String landingTab) {
        int landingTabId = DeepLinkRouter.competitionTabFromName(landingTab);
        // As in DeepLinkRouter.openDetails, the competition screen takes a Tabs value, and an
        // unknown name reaches tabFromIndex as -1.
        Intent intent = CompetitionDetailsActivity.createIntent(context, itemId, CompetitionDetailsContract.Tabs.tabFromIndex(landingTabId));
        intent.addFlags(singleTopFlag());

        PendingIntent pendingIntent = PendingIntent.getActivity(context, RandomKt.combineValues(1, itemId), intent, PendingIntent.FLAG_ONE_SHOT);
        String tag = "firebase_notification_to_competition_details";
        postNotification(tag, itemId, context, notification, pendingIntent);
    }

    static void notifyTeamDetails(Context context, RemoteMessage.Notification notification, int itemId, String landingTab) {
        int landingTabId = DeepLinkRouter.teamTabFromName(landingTab);

        Intent intent = TeamDetailsActivity.start(context, itemId, landingTabId);
        intent.addFlags(singleTopFlag());

        PendingIntent pendingIntent = PendingIntent.getActivity(context, RandomKt.combineValues(2, itemId), intent, PendingIntent.FLAG_ONE_SHOT);
        String tag = "firebase_notification_to_team_details";
        postNotification(tag, itemId, context, notification, pendingIntent);
    }

    static void notifyPlayerDetails(Context context, RemoteMessage.Notification notification, int itemId, String landingTab) {
        int landingTabId = DeepLinkRouter.playerTabFromName(landingTab);
        Intent intent = PlayerDetailsActivity.createIntent(context, itemId, landingTabId);
        intent.addFlags(singleTopFlag());

        PendingIntent pendingIntent = PendingIntent.getActivity(context, RandomKt.combineValues(4, itemId), intent, PendingIntent.FLAG_ONE_SHOT);
        String tag = "firebase_notification_to_player_details";
        postNotification(tag, itemId, context, notification, pendingIntent);
    }

    static void notifyOpenUrl(Context context, RemoteMessage.Notification notification, String url) {
        // The URL goes in the intent data, and intent matching compares data, so different URLs
        // give distinct PendingIntents despite the fixed request code 3.
        Intent intent = new Intent(context, LoadChromeCustomTabBroadcast.class);
        intent.setData(Uri.parse(url));
        String tag = "firebase_notification_open_url";
        // Fixed id 0 with a fixed tag means each URL notification replaces the previous one.
        int itemId = 0;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 3, intent, PendingIntent.FLAG_ONE_SHOT);
        postNotification(tag, itemId, context, notification, pendingIntent);
    }

    private static void postNotification(String tag, int itemId, Context context, RemoteMessage.Notification notification, PendingIntent pendingIntent) {
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Before Oreo the channel id is "", and the miscellaneous channel id is used only where
        // channels exist.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                BuildVersions.INSTANCE.getSupportsOreo() ? context.getString(R.string.notification_channel_id_daltelin_miscellaneous) : "")
                .setSmallIcon(R.drawable.ic_ball_regular_24dp_compat)
                .setContentTitle((CharSequence) notification.getTitle())
                .setContentText(notification.getBody())
                .setColor(ContextCompat.getColor(context, R.color.primary))
                .setAutoCancel(true)
                .setSound(ringtoneUri)
                .setShowWhen(true)
                .setContentIntent(pendingIntent);

        NotificationManagerCompat.from(context)
                .notify(tag, itemId, builder.build());
    }

    private static int singleTopFlag() {
        // Only SINGLE_TOP is added here, without the CLEAR_TOP that DeepLinkRouter.openDetails
        // also sets.
        return Intent.FLAG_ACTIVITY_SINGLE_TOP;
    }
}
