/*
 * Checks that the notification settings actions send push enable and disable requests to
 * Matchfeed, and that the view's switch and icons follow the answers. setUp resets Matchfeed and
 * writes a push token into Firebase's token store. It then builds the presenter from
 * NotificationModule with the flag notifier and the shared handler and executor. The test sets up
 * both answers first, drives the actions, and waits on Matchfeed.request and on recorded view
 * calls. Matchfeed.settle runs after each test.
 */
package com.daltelin.daltelin.ui.settings.notifications

import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.data.Matchfeed
import com.daltelin.daltelin.data.settings.notify.FlagNotifierProvider
import com.daltelin.daltelin.data.settings.prefs.PreferencesProvider
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.ViewCalls
import com.daltelin.di.idleUntil
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class PushSettingTest {

    private lateinit var screen: ViewCalls<NotificationContract.View>
    private lateinit var actions: NotificationContract.Actions

    @Before
    fun setUp() {
        Matchfeed.reset()
        pushTokenIssued("fcm-settings")
        screen = ViewCalls(NotificationContract.View::class.java)
        actions = NotificationModule.providePresenter(screen.view, NotificationModule.provideDataPresenter(
                FlagNotifierProvider.provide(PreferencesProvider.provide()), ScreensStandIn.mainHandler, ScreensStandIn.background))
    }

    @After
    fun settle() = Matchfeed.settle()

    /** A push token in Firebase's own store, as Firebase keeps the one it issued to the app. */
    private fun pushTokenIssued(token: String) {
        // getInstance is called before the static store field is read, and the !! below fails the
        // test if that field is still null.
        FirebaseInstanceId.getInstance()
        val context = FirebaseApp.getInstance().applicationContext
        // The token is saved together with the app's versionCode as text.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        val store = FirebaseInstanceId::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)!!
        val options = FirebaseApp.getInstance().options
        // Without a gcmSenderId, the sender is the second colon-separated part of the application
        // id; for 1:42:android:x that is 42.
        val sender = options.gcmSenderId ?: options.applicationId.split(":")[1]
        val string = String::class.java
        // saveToken is private, so it is looked up by its five String parameters and opened with
        // isAccessible before it is invoked.
        store.javaClass.getDeclaredMethod("saveToken", string, string, string, string, string).apply { isAccessible = true }
                .invoke(store, "", sender, "*", token, version)
    }

    @Test
    fun turningPushOffAndOnTellsTheServerAndTheSwitchFollows() {
        Matchfeed.answer("POST", "/v1/device/push/disable", body = """{"state":"disabled"}""")
        Matchfeed.answer("POST", "/v1/device/push/enable", body = """{"state":"enabled"}""")

        // After onRetry and the disable request, onEnable must leave the switch off, as the
        // disabled answer says.
        actions.onRetry()
        Matchfeed.request("POST", "/v1/device/push/disable")
        actions.onEnable()
        idleUntil { screen.has("showToggle") }
        assertEquals(listOf<Any?>(false), screen.last("showToggle"))

        actions.onDisable()
        Matchfeed.request("POST", "/v1/device/push/enable")
        actions.onEnable()
        // last would still return the first toggle, so the wait counts calls until a second
        // showToggle is recorded.
        idleUntil { screen.calls.count { it.first == "showToggle" } == 2 }
        assertEquals(listOf<Any?>(true), screen.last("showToggle"))
        // The icons must be shown disabled first and then enabled, once each.
        assertEquals(listOf("showDisabledIcon", "showEnabledIcon"),
                screen.names().filter { it == "showDisabledIcon" || it == "showEnabledIcon" })
    }
}
