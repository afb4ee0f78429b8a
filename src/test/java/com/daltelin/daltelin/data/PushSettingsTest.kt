/*
 * Checks how push and notification settings reach the server for this device, using the local
 * Matchfeed server. Before each test the server is reset and Firebase's token store is given the
 * token fcm-1, which the tests then expect as the device id in request bodies. Settings the server
 * refuses are resent by a started sync service, and a 412 leads to token registration. A token
 * already marked as sent is not posted again.
 */
package com.daltelin.daltelin.data

import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.data.firebase.fcm.FcmTokenManager
import com.daltelin.daltelin.data.settings.prefs.PreferencesProvider
import com.daltelin.daltelin.notifications.NotificationSettingsManager
import com.daltelin.datasources.providers.LogcatLogger
import com.daltelin.di.idleUntil
import com.daltelin.fcm.token.source.local.LocalFcmTokenSource
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class PushSettingsTest {

    private val app: TestApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        Matchfeed.reset()
        firebaseHasIssuedPushToken("fcm-1")
    }

    @After
    fun settle() = Matchfeed.settle()

    /** Puts a push token in Firebase's own store, as if Firebase had issued it to this app. */
    private fun firebaseHasIssuedPushToken(token: String) {
        // Called first so that the static store read by reflection below has been created.
        FirebaseInstanceId.getInstance()
        val context = FirebaseApp.getInstance().applicationContext
        // The token is saved together with the installed version code, as a string.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        val store = FirebaseInstanceId::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)!!
        val string = String::class.java
        // Firebase files the token under the app's sender: the options' sender id, else the number
        // in the app id ("1:<sender>:android:...").
        val options = FirebaseApp.getInstance().options
        val sender = options.gcmSenderId ?: options.applicationId.split(":")[1]
        store.javaClass.getDeclaredMethod("saveToken", string, string, string, string, string).apply { isAccessible = true }
            .invoke(store, "", sender, "*", token, version)
    }

    /**
     * Takes the next request for this method and path, skipping any others, and parses its body as
     * a JSON object.
     */
    private fun body(method: String, path: String): JsonObject =
        JsonParser.parseString(Matchfeed.request(method, path).body.readUtf8()).asJsonObject

    @Test
    fun turningPushOffTellsTheServerForThisDevice() {
        Matchfeed.answer("POST", "/v1/device/push/disable", body = """{"state":"disabled"}""")
        val push = PreferencesProvider.provide()

        // Turns push off locally and posts to the disable path; the body names the token type and
        // this device's token.
        push.disable()

        assertFalse(push.isEnabled)
        val body = body("POST", "/v1/device/push/disable")
        assertEquals("gcm", body["type"].asString)
        assertEquals("fcm-1", body["id"].asString)
    }

    @Test
    fun aMatchsNotificationChoicesAreSentAsTheirNames() {
        Matchfeed.answer("POST", "/v1/device/settings/notification/match/104", body = """{"match":{"104":["GOAL","KICKOFF"]}}""")

        // Goals (bit 1) and kick-off (bit 8) for match 104.
        NotificationSettingsManager.setNotificationFlags(app, 1, 104, 0x9L, true)

        // 0x9 holds the kick-off bit 0x8, so that bit reads back as set; the body then names each
        // set bit, GOAL for 1 and KICKOFF for 8.
        assertTrue(NotificationSettingsManager.isNotificationFlagSet(1, 104, 0x8L))
        val body = body("POST", "/v1/device/settings/notification/match/104")
        assertEquals("fcm-1", body["id"].asString)
        assertEquals(listOf("GOAL", "KICKOFF"), body["notifications"].asJsonArray.map { it.asString })
    }

    @Test
    fun settingsTheServerRefusedAreSentAgainByTheSyncService() {
        // Team 90: no other test's bell stores its flags, which the app keeps for the whole process.
        Matchfeed.answer("POST", "/v1/device/settings/notification/team/90", code = 503)
        // Matchfeed serves this second answer after the 503, and keeps serving it for every later
        // call, so the resend succeeds.
        Matchfeed.answer("POST", "/v1/device/settings/notification/team/90", body = """{"team":{"90":["GOAL"]}}""")
        NotificationSettingsManager.setNotificationFlags(app, 2, 90, 0x1L, true)
        // Consumes the refused first request, so the body read below comes from the resend.
        Matchfeed.request("POST", "/v1/device/settings/notification/team/90")

        // The resend happens only when runStartedServices creates the started sync service and
        // hands it its intent.
        assertTrue(runStartedServices(app).contains("NotificationSettingsSyncService"))

        assertEquals(listOf("GOAL"),
            body("POST", "/v1/device/settings/notification/team/90")["notifications"].asJsonArray.map { it.asString })
    }

    @Test
    fun aDeviceTheServerDoesNotKnowHasItsPushTokenRegistered() {
        // Team 91: no other test's bell stores its flags.
        Matchfeed.answer("POST", "/v1/device/settings/notification/team/91", code = 412)
        Matchfeed.answer("POST", "/v1/device/settings/notification/team/91", body = """{"team":{"91":["GOAL"]}}""")
        // Answers the token registration that follows the 412 on the settings call.
        Matchfeed.answer("POST", "/v1/device/push", code = 204)
        NotificationSettingsManager.setNotificationFlags(app, 2, 91, 0x1L, true)
        Matchfeed.request("POST", "/v1/device/settings/notification/team/91")

        assertTrue(runStartedServices(app).contains("FCMTokenRegistrationService"))

        assertEquals("fcm-1", body("POST", "/v1/device/push")["id"].asString)
    }

    @Test
    fun aNewPushTokenIsRegisteredOnce() {
        Matchfeed.answer("POST", "/v1/device/push", code = 204)
        // Stores fcm-2 so that it is the token the registration sends.
        firebaseHasIssuedPushToken("fcm-2")

        FcmTokenManager.unregister("fcm-2")
        assertEquals("fcm-2", body("POST", "/v1/device/push")["id"].asString)
        // Waits until the app marks the token as sent, which is what lets the second call below
        // skip the post.
        idleUntil { LocalFcmTokenSource(LogcatLogger(), app).hasSentTokenToServer() }

        FcmTokenManager.unregister("fcm-2")
        // noRequest waits 300 ms and holds only if nothing reached the server in that time.
        assertTrue(Matchfeed.noRequest())
    }
}
