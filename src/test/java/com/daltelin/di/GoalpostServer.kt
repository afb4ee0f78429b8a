package com.daltelin.di

import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * A local stand-in for the goalpost host. RetrofitProvider keeps the first Retrofit it builds for
 * the whole process, so every server takes the port that the base URL property already names.
 */
object GoalpostServer {

    private const val property = "daltelin.goalpost.url"

    fun start(): MockWebServer {
        val port = System.getProperty(property)?.let { HttpUrl.parse(it)?.port() } ?: 0
        return MockWebServer().apply {
            start(port)
            System.setProperty(property, url("/").toString())
        }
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
