/*
 * Exercises TextInputPresenter with the sender that MessageSenderFactory builds, posting to
 * Matchfeed. The view object logs the calls the tests care about into shown, in order.
 * showActionButton is logged as the sign-in offer, and onLoginRequired as the rate-limit outcome.
 * Tests sign in before they start or send, script Matchfeed answers in the order the requests will
 * be made, and wait with idleUntil because results arrive only after the request finishes.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView

import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.daltelin.analytics.CombinedAnalyticsTracker
import com.daltelin.auth.AuthTokenStore
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.data.Matchfeed
import com.daltelin.daltelin.data.userPreferences
import com.daltelin.di.idleUntil
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * Replying from a discussion's input row: its presenter with the sender its module provides,
 * against a local server in place of the comments host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class ReplyingTest {

    private val app: TestApplication = ApplicationProvider.getApplicationContext()
    private val shown = mutableListOf<String>()
    /**
     * Set by showSendIcon; only the retry test reads it.
     */
    private var sendIconShown = false
    private lateinit var presenter: TextInputPresenter

    private val view = object : TextInputContracts.View2 {
        override fun setUpListeners() = Unit
        override fun showInput() { shown += "input" }
        override fun showActionButton() { shown += "sign in" }
        override fun showIcon() = Unit
        override fun showSendIcon() { sendIconShown = true }
        override fun showAlternateIcon() = Unit
        override fun clearText() { shown += "cleared" }
        override fun notifyMessageSent() = Unit
        override fun onSendAccepted() { shown += "sent" }
        override fun onLoginRequired() { shown += "rate limited" }
        override fun onSendFailed() { shown += "failed" }
    }

    @Before
    fun setUp() {
        Matchfeed.reset()
        // The proxy gets the main-looper Handler, a single-thread executor, a tracker combining
        // two analytics trackers, and the current-user repository that signIn writes to.
        val sender = MessageSenderFactory.provideMessageSenderProxy(Handler(Looper.getMainLooper()),
            Executors.newSingleThreadExecutor(),
            CombinedAnalyticsTracker(app, com.daltelin.analytics2.AnalyticsTracker(app),
                com.daltelin.analytics.core.firebase.AnalyticsTracker(app)),
            app.getRepositoryComponent().getCurrentUserRepository())
        presenter = TextInputPresenter(app, view, sender)
    }

    @After
    fun settle() = Matchfeed.settle()

    /**
     * Stores the token and user id in the same three places CardDiscussionTest's setUp uses. A
     * test that skips this call runs signed out.
     */
    private fun signIn(userId: Int) {
        AuthTokenStore(app).saveToken("token-$userId")
        userPreferences().edit().putInt("pref-user-id", userId).commit()
        app.getRepositoryComponent().getCurrentUserRepository().saveToken("token-$userId", userId)
    }

    @Test
    fun aReplyIsPostedToItsEventAndTheInputCleared() {
        signIn(202)
        Matchfeed.answer("POST", "/v2/comments", code = 201)
        // When signed in, onStart shows the input, which is logged as "input".
        presenter.onStart()

        // The target's type and id go into data.relationships.target; the id is sent as the string
        // "10403".
        presenter.sendMessage(10403, "card_events", "Clear booking.")

        val data = JsonParser.parseString(Matchfeed.request("POST", "/v2/comments").body.readUtf8())
            .asJsonObject["data"].asJsonObject
        assertEquals("Clear booking.", data["attributes"].asJsonObject["message"].asString)
        val target = data["relationships"].asJsonObject["target"].asJsonObject["data"].asJsonObject
        assertEquals("card_events", target["type"].asString)
        assertEquals("10403", target["id"].asString)
        idleUntil { "sent" in shown }
        // Expected order: the input from onStart, then the cleared text and the accepted send
        // after the 201 answer.
        assertEquals(listOf("input", "cleared", "sent"), shown)
    }

    @Test
    fun signedOutTheRowOffersSignInInsteadOfTheInput() {
        // With no signIn, onStart offers only the action button.
        presenter.onStart()

        assertEquals(listOf("sign in"), shown)
    }

    @Test
    fun aRateLimitedReplyIsToldApartFromAFailedOne() {
        signIn(202)
        // Two answers for the same path are used in order: 429 for the first send and 500 for the
        // second. The second send waits until the first has reported, so each answer meets its own
        // request.
        Matchfeed.answer("POST", "/v2/comments", code = 429)
        Matchfeed.answer("POST", "/v2/comments", code = 500)

        presenter.sendMessage(303, "comments", "Again.")
        idleUntil { shown.isNotEmpty() }
        presenter.sendMessage(303, "comments", "Again.")
        idleUntil { shown.size == 2 }

        assertEquals(listOf("rate limited", "failed"), shown)
    }

    @Test
    fun afterAFailedReplyTypingOffersTheSendButtonAgain() {
        signIn(202)
        Matchfeed.answer("POST", "/v2/comments", code = 500)

        presenter.sendMessage(303, "comments", "Again.")
        idleUntil { "failed" in shown }
        // Typing after a failure calls showSendIcon.
        presenter.onTextChanged("Again!")

        assertTrue(sendIconShown)
    }
}
