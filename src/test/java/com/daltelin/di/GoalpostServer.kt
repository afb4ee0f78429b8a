package com.daltelin.di

import android.content.Context
import com.daltelin.repositories.TestApiHost
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * A local stand-in for the goalpost host. RetrofitProvider keeps the Retrofit and OkHttp client it
 * builds for the whole process (with the base URL and the Context of that moment), so they are
 * dropped before and after each test.
 */
object GoalpostServer {

    fun start(): MockWebServer = MockWebServer().apply {
        start()
        TestApiHost.use(url("/").toString())
    }

    fun stop(server: MockWebServer) {
        server.shutdown()
        TestApiHost.use(server.url("/").toString())
    }
}

fun json(body: String, code: Int = 200): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/vnd.api+json").setBody(body)

/**
 * Runs a repository call off the main thread, as the app's interactors do (Room refuses the main
 * thread), and waits for one callback. The callback's value comes back.
 */
fun <T> awaitCallback(call: (deliver: (T) -> Unit) -> Unit): T {
    val latch = CountDownLatch(1)
    var result: T? = null
    Executors.newSingleThreadExecutor().execute {
        call { value ->
            if (latch.count > 0L) {
                result = value
                latch.countDown()
            }
        }
    }
    check(latch.await(10, TimeUnit.SECONDS)) { "no callback" }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/**
 * The app starts Firebase from its manifest; under test it is started here, once per process.
 */
fun startFirebase(context: Context) {
    if (FirebaseApp.getApps(context).isEmpty()) {
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("daltelin-test").setApiKey("AIza" + "0".repeat(35)).build())
    }
}

/**
 * Runs the main looper (where LiveData observers are registered and told) until the condition
 * holds.
 */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition not met" }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Runs a call off the main thread, as the app's interactors do, and waits for it to return. */
fun offMainThread(call: () -> Unit) {
    Executors.newSingleThreadExecutor().submit(call).get(10, TimeUnit.SECONDS)
}

/** The next request the server received, failing instead of waiting for ever. */
fun MockWebServer.nextRequest(): RecordedRequest =
        checkNotNull(takeRequest(10, TimeUnit.SECONDS)) { "no request" }
