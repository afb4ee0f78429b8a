package com.daltelin.daltelin.data

import android.content.SharedPreferences
import android.os.Looper
import com.daltelin.daltelin.preferences.PreferencesBase
import com.daltelin.di.idleUntil
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A local server in place of the app's second API host. The app builds its Retrofit once per
 * process, so one server serves every test; each test sets its answers and reads what was sent.
 */
object Matchfeed {

    private val answers = mutableMapOf<String, ArrayDeque<MockResponse>>()

    val server: MockWebServer by lazy {
        MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = synchronized(answers) {
                    val path = request.path.substringBefore('?')
                    val queue = answers["${request.method} $path"] ?: return MockResponse().setResponseCode(404)
                    if (queue.size > 1) queue.removeFirst() else queue.first()
                }
            }
            start()
            System.setProperty("daltelin.matchfeed.url", url("/").toString())
        }
    }

    /** Starts the server if needed and forgets the answers and requests of earlier tests. */
    fun reset() {
        server
        // The task scheduler keeps the context it was first made with; each test has its own app,
        // so the scheduler is made anew for it (before a late task of an earlier test can).
        com.google.android.gms.gcm.GcmNetworkManager::class.java.getDeclaredField("instance")
            .apply { isAccessible = true }.set(null, null)
        com.google.android.gms.gcm.GcmNetworkManager.getInstance(com.daltelin.daltelin.ui.base.DalteLinApplication.getInstance())
        synchronized(answers) { answers.clear() }
        while (server.takeRequest(10, TimeUnit.MILLISECONDS) != null) Unit
    }

    /**
     * Lets the app take the answers to its calls before a test ends: Retrofit calls back on the
     * main thread, as on a device, and what is left unrun there (a like's local mark, a pending
     * settings sync) would be left half done for the tests after.
     */
    fun settle() {
        val client = Class.forName("com.daltelin.daltelin.data.common.RetrofitProvider").getDeclaredField("httpClient")
            .apply { isAccessible = true }.get(null) as OkHttpClient? ?: return
        idleUntil { shadowOf(Looper.getMainLooper()).idle(); client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle }
    }

    /** Adds an answer for the method and path; they are given in turn, and the last one from then on. */
    fun answer(method: String, path: String, code: Int = 200, body: String = "") {
        val response = MockResponse().setResponseCode(code)
        if (body.isNotEmpty()) response.setHeader("Content-Type", "application/vnd.api+json").setBody(body)
        synchronized(answers) { answers.getOrPut("$method $path") { ArrayDeque() }.addLast(response) }
    }

    fun request(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS) ?: error("no request reached the server")

    /** The next request for this method and path; requests for others on the way are passed over. */
    fun request(method: String, path: String): RecordedRequest {
        while (true) {
            val request = request()
            if (request.method == method && request.path.substringBefore('?') == path) return request
        }
    }

    fun noRequest(): Boolean = server.takeRequest(300, TimeUnit.MILLISECONDS) == null
}

/** Waits until [done] is counted down, running the main looper meanwhile (where the app posts). */
fun CountDownLatch.awaitRunningMainLooper(seconds: Long = 5) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (count > 0 && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        await(20, TimeUnit.MILLISECONDS)
    }
    assertTrue("timed out", count == 0L)
}

/**
 * The default preferences as the app's preference classes hold them: opened once, when the first
 * of them loads, so a test writes the signed-in user where the app reads it.
 */
fun userPreferences(): SharedPreferences =
    PreferencesBase::class.java.getDeclaredField("preferences").apply { isAccessible = true }.get(null) as SharedPreferences

/**
 * Does what Android does with the services the app starts: each started service is created and
 * handed its intent. Waits for the first one started for work (not only to set up its tasks) and
 * returns the names of those.
 */
fun runStartedServices(app: android.app.Application): List<String> {
    val started = mutableListOf<String>()
    val end = System.currentTimeMillis() + 5000
    while (started.isEmpty() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // The task scheduler may hold the app of an earlier test: a service it starts lands there.
        for (context in listOfNotNull(app, schedulerContext()).distinct()) {
            while (true) {
                val intent = shadowOf(context).nextStartedService ?: break
                val name = intent.component!!.className
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(name) as Class<out android.app.Service>
                org.robolectric.Robolectric.buildService(type, intent).create().startCommand(0, 1)
                if (intent.action != com.google.android.gms.gcm.GcmTaskService.SERVICE_ACTION_INITIALIZE) {
                    started += name.substringAfterLast('.')
                }
            }
        }
        Thread.sleep(20)
    }
    return started
}

private fun schedulerContext(): android.app.Application? {
    val manager = com.google.android.gms.gcm.GcmNetworkManager::class.java.getDeclaredField("instance")
        .apply { isAccessible = true }.get(null) ?: return null
    return manager.javaClass.getDeclaredField("context").apply { isAccessible = true }.get(manager) as android.app.Application
}
