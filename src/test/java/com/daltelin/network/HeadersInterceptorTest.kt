/*
 * Checks HeadersInterceptor on a real OkHttp client against a MockWebServer. Every request gets
 * Accept-Language and a device header built from the installation id, and a token saved in
 * AuthTokenStore becomes an Authorization header. A 410 reply starts the update activity, while
 * other statuses start nothing. call() enqueues one response, builds a client with the
 * interceptor, runs one request and returns its status; the server is started and shut down around
 * each test.
 */
package com.daltelin.network

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.daltelin.auth.AuthTokenStore
import com.daltelin.util.InstallationId
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HeadersInterceptorTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun call(status: Int = 200): Int {
        server.enqueue(MockResponse().setResponseCode(status))
        val client = OkHttpClient.Builder().addInterceptor(HeadersInterceptor(context)).build()
        // use closes the response, which releases the connection, and only the status code is
        // returned.
        return client.newCall(Request.Builder().url(server.url("/v2/matches")).build()).execute().use { it.code() }
    }

    @Test
    fun everyRequestCarriesTheDeviceAndLanguageHeaders() {
        call()

        val request = server.takeRequest()
        assertEquals(Locale.getDefault().language, request.getHeader("Accept-Language"))
        val device = request.getHeader("X-Goalpost-Device")!!
        assertTrue(device, device.contains("OS: Android; "))
        assertTrue(device, device.contains("ID: ${InstallationId.getInstallationId(context)}; "))
        // No token is saved in this test, and the header is then left out.
        assertNull(request.getHeader("Authorization"))
    }

    @Test
    fun aStoredTokenIsSentAsAuthorization() {
        // The token is saved before call() runs, and the assert expects it with a "Token " prefix.
        AuthTokenStore(context).saveToken("t0k3n")

        call()

        assertEquals("Token t0k3n", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun goneResponseOpensTheUpdateScreen() {
        // The 410 still reaches the caller unchanged; opening the screen is a side effect.
        assertEquals(410, call(410))

        val started = shadowOf(context).nextStartedActivity
        assertEquals("com.daltelin.update.app.view.UpdateAppActivity", started.component!!.className)
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context,
        // not from an activity.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun otherResponsesOpenNothing() {
        assertEquals(404, call(404))

        assertNull(shadowOf(context).nextStartedActivity)
    }
}
