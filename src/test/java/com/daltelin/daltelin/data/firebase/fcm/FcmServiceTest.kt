/*
 * Each test feeds a message straight to a freshly created FcmService through receive. It then
 * finds the posted notification by tag and id in the shadow notification manager. Finally it
 * checks the screen class and extras in the intent held by the notification's content
 * PendingIntent. For match events the match id is part of the tag, and the id is the id of the
 * target the tap opens. The last test instead hands the service a new token, then checks the
 * registration post on the Matchfeed server and the local sent mark.
 */
package com.daltelin.daltelin.data.firebase.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.data.Matchfeed
import com.daltelin.daltelin.data.firebase.LoadChromeCustomTabBroadcast
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity
import com.daltelin.datasources.providers.LogcatLogger
import com.daltelin.fcm.token.source.local.LocalFcmTokenSource
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push messages as the app's messaging service receives them: each shows its notification, whose
 * tap opens the screen the message names; and a new push token as the app registers it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class FcmServiceTest {

    private val app: TestApplication = ApplicationProvider.getApplicationContext()

    /** A message with a notification part (title "Push") and these data entries. */
    private fun receive(vararg data: Pair<String, String>) {
        // The gcm.n.* entries are how Firebase carries the notification part inside the data map;
        // gcm.n.e set to 1 marks the message as having one.
        val builder = RemoteMessage.Builder("1@fcm.googleapis.com")
            .addData("gcm.n.e", "1").addData("gcm.n.title", "Push").addData("gcm.n.body", "Open it")
        data.forEach { builder.addData(it.first, it.second) }
        // Robolectric builds and creates the service, and the message is delivered by a direct
        // call on the test thread.
        Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(builder.build())
    }

    private fun posted(tag: String, id: Int): Notification {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The lookup uses tag and id together, so two notifications with the same id but different
        // tags are kept apart.
        val notification = shadowOf(manager).getNotification(tag, id)
        assertNotNull("no notification $tag/$id", notification)
        return notification!!
    }

    /**
     * The content intent's saved Intent is what a tap would launch.
     */
    private fun Notification.tapIntent(): Intent = shadowOf(contentIntent).savedIntent

    @Test
    fun aMatchMessageOpensTheMatchOnItsLandingTab() {
        receive("match_id" to "104", "landing_tab" to "lineups")

        val notification = posted("firebase_notification_to_match_details", 104)
        assertEquals("Push", notification.extras.getString(Notification.EXTRA_TITLE))
        val tap = notification.tapIntent()
        assertEquals(MatchDetailsActivity::class.java.name, tap.component!!.className)
        assertEquals(104, tap.getIntExtra("matchId", 0))
        // The landing tab lineups is sent as 1.
        assertEquals(1, tap.getIntExtra("landingTab", 0))
    }

    @Test
    fun aTeamMessageOpensTheTeam() {
        receive("team_id" to "7", "landing_tab" to "matches")

        val tap = posted("firebase_notification_to_team_details", 7).tapIntent()
        assertEquals(TeamDetailsActivity::class.java.name, tap.component!!.className)
        assertEquals(7, tap.getIntExtra("teamId", 0))
        // Here matches gives landing tab 1, as stats does for the player below.
        assertEquals(1, tap.getIntExtra("landingTab", 0))
    }

    @Test
    fun aPlayerMessageOpensThePlayer() {
        receive("player_id" to "31", "landing_tab" to "stats")

        val tap = posted("firebase_notification_to_player_details", 31).tapIntent()
        assertEquals(PlayerDetailsActivity::class.java.name, tap.component!!.className)
        assertEquals(31, tap.getIntExtra("playerId", 0))
        assertEquals(1, tap.getIntExtra("landingTab", 0))
    }

    @Test
    fun aCompetitionMessageOpensTheCompetitionOnItsLandingTab() {
        receive("competition_id" to "50", "landing_tab" to "table")

        val tap = posted("firebase_notification_to_competition_details", 50).tapIntent()
        assertEquals(CompetitionDetailsActivity::class.java.name, tap.component!!.className)
        assertEquals(50, tap.getIntExtra("id", 0))
        // The TABLE tab of the competition screen's tab list.
        assertEquals(4, tap.getIntExtra("landingTab", 0))
    }

    @Test
    fun anOpenUrlMessageOpensTheUrl() {
        receive("open_url" to "https://example.org/news/1")

        // A URL message has no target id and is posted under id 0.
        val notification = posted("firebase_notification_open_url", 0)
        val pending = shadowOf(notification.contentIntent)
        // A tap sends a broadcast rather than starting an activity, and the URL travels as the
        // intent's data.
        assertTrue(pending.isBroadcast)
        assertEquals(LoadChromeCustomTabBroadcast::class.java.name, pending.savedIntent.component!!.className)
        assertEquals("https://example.org/news/1", pending.savedIntent.dataString)
    }

    @Test
    fun aCardEventOpensTheMatchTimeline() {
        // trimMargin strips the leading | from the second line, so the JSON stays valid across the
        // line break.
        receive("messageType" to "match_event", "data" to """{"match_id":104,"event_type":12,"match_time":"33'",
            |"carded_player_id":77,"carded_player_short":"J. Doe","carded_side_short":"HOM"}""".trimMargin())

        // Card notifications are tagged by match and carry the carded player's id, 77, as their
        // id.
        val notification = posted("match_event_card_104", 77)
        assertEquals(app.getString(R.string.yellow_card), notification.extras.getString(Notification.EXTRA_TITLE))
        val tap = notification.tapIntent()
        assertEquals(MatchDetailsActivity::class.java.name, tap.component!!.className)
        assertEquals(104, tap.getIntExtra("matchId", 0))
        // A tap opens the match on landing tab 2.
        assertEquals(2, tap.getIntExtra("landingTab", 0))
    }

    @Test
    fun aGoalIsShownAgainOnlyWhileItsScorerIsAwaited() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // $scorer is placed before match_time. An empty string sends the goal without
        // scoring_player_short, while a filled one adds that key with its trailing comma.
        fun goal(scorer: String) = receive("messageType" to "match_event", "data" to """{"match_id":104,"event_type":2,
            |"home_goals":"1","away_goals":"0","home_team_short":"HOM","away_team_short":"AWA",
            |"scoring_side":"home",$scorer"match_time":"12'"}""".trimMargin())

        // The goal comes first without its scorer; the user dismisses it before the scorer arrives.
        goal("")
        posted("match_event_goal_104", 10922)
        // cancelAll acts as the user dismissing every notification.
        manager.cancelAll()
        goal(""""scoring_player_short":"J. Doe",""")
        // The scorer's name appears in the text of a notification posted under the same tag and id
        // as the first.
        assertTrue(posted("match_event_goal_104", 10922).extras.getCharSequence(Notification.EXTRA_TEXT)!!.contains("J. Doe"))

        // Once shown with its scorer and dismissed, the same goal delivered again stays away.
        manager.cancelAll()
        goal(""""scoring_player_short":"J. Doe",""")
        // An identical goal arriving after the scorer was shown is not posted again, so the
        // manager holds no notifications.
        assertEquals(0, shadowOf(manager).size())
    }

    @Test
    fun substitutionsWithTheSamePlayersInTwoMatchesEachOpenTheirOwnMatch() {
        fun substitution(matchId: Int) = receive("messageType" to "match_event", "data" to """{"match_id":$matchId,
            |"event_type":16,"subbed_on_player_id":11,"subbed_off_player_id":12,"subbed_on_player_short":"A. In",
            |"subbed_off_player_short":"B. Out","subbed_side_short":"HOM"}""".trimMargin())

        substitution(104)
        substitution(105)

        // Both substitutions share id 155; only the tag, which carries the match id, keeps the
        // second from replacing the first.
        assertEquals(104, posted("match_event_substitution_104", 155).tapIntent().getIntExtra("matchId", 0))
        assertEquals(105, posted("match_event_substitution_105", 155).tapIntent().getIntExtra("matchId", 0))
    }

    @Test
    fun aNewPushTokenIsRegisteredWithTheServer() {
        // Only this test talks to the server, so it resets Matchfeed here instead of before every
        // test.
        Matchfeed.reset()
        // The third argument is the status code: 204, with no body.
        Matchfeed.answer("POST", "/v1/device/push", 204)
        val source = LocalFcmTokenSource(LogcatLogger(), app)

        Robolectric.buildService(FcmService::class.java).create().get().onNewToken("push-token-1")

        val body = Matchfeed.request("POST", "/v1/device/push").body.readUtf8()
        // The body must hold the token and the gcm type as JSON strings.
        assertTrue(body, body.contains("\"push-token-1\"") && body.contains("\"gcm\""))
        val end = System.currentTimeMillis() + 5000
        // The sent mark is set once the response comes back on the main looper, so this loop runs
        // that looper for up to five seconds.
        while (!source.hasSentTokenToServer() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the token was not marked as sent", source.hasSentTokenToServer())
    }
}
