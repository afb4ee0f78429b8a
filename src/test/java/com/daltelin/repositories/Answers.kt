package com.daltelin.repositories

import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs a repository call on a worker thread, as the app's interactors do (Room refuses the main
 * thread), and collects what its callbacks report while the main looper keeps running.
 */
object Answers {

    /** Runs [block] on a worker thread and returns its result (direct database access in tests). */
    fun <T> offMain(block: () -> T): T {
        val worker = Executors.newSingleThreadExecutor()
        try {
            return worker.submit(block).get(10, TimeUnit.SECONDS)
        } finally {
            worker.shutdown()
        }
    }

    fun <T> first(call: (answer: (T) -> Unit) -> Unit): T = collect(1, call).first()

    fun <T> collect(count: Int, call: (answer: (T) -> Unit) -> Unit): List<T> {
        val answers = Collections.synchronizedList(mutableListOf<T>())
        val worker = Executors.newSingleThreadExecutor()
        worker.execute { call { answers.add(it) } }
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (answers.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The call may go on after an answer (a refresh behind a cached result): it ends here, so
        // whatever it starts goes to this test's host and not to the next test's.
        worker.shutdown()
        worker.awaitTermination(10, TimeUnit.SECONDS)
        check(answers.size >= count) { "expected $count answers, got $answers" }
        return answers.toList()
    }
}

/**
 * A local JSON:API host: each request gets the body of the first route whose method and path
 * prefix match, a 404 otherwise. Routes can be changed between calls.
 */
class ApiHost {
    val server = MockWebServer()
    private val routes = Collections.synchronizedMap(linkedMapOf<String, MockResponse>())

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val key = routes.keys.firstOrNull { "${request.method} ${request.path}".startsWith(it) }
                return key?.let { routes[it] } ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        TestApiHost.use(server.url("/").toString())
    }

    fun answer(methodAndPath: String, json: String, status: Int = 200) {
        routes[methodAndPath] = MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/vnd.api+json").setBody(json)
    }

    fun fail(methodAndPath: String, status: Int = 500) {
        routes[methodAndPath] = MockResponse().setResponseCode(status)
    }

    /**
     * The requests received so far, after waiting for the first [count] of them: a refresh that
     * follows a cached answer may still be on its way when the answer is in.
     */
    fun requests(count: Int = 0): List<RecordedRequest> =
            List(count) { server.takeRequest(10, TimeUnit.SECONDS) }.filterNotNull() +
                    generateSequence { server.takeRequest(0, TimeUnit.MILLISECONDS) }

    fun shutdown() = server.shutdown()
}
