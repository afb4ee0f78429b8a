package com.daltelin.repositories

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import java.io.Closeable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A front for a host of the API stand-in, on a free port of its own: it hands each request on to
 * [target], or drops the connection before answering while [down], as a host that can't be
 * reached does. A test takes the API away and brings it back without giving up a port that
 * another process may then take.
 */
class ApiFront(private val target: String) : Dispatcher(), Closeable {

    @Volatile
    var down = false

    private val client = OkHttpClient()
    private val server = MockWebServer().also { it.dispatcher = this; it.start() }

    /** Each request handed on and answered: its method, path and body. */
    private val handedOn = LinkedBlockingQueue<Triple<String, String, String>>()

    /** The front's base URL, without a trailing slash. */
    val url: String = server.url("/").toString().removeSuffix("/")

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (down) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        val headers = request.headers.newBuilder()
                .removeAll("Host").removeAll("Content-Length").removeAll("Accept-Encoding").removeAll("Connection").build()
        val bytes = request.body.readByteArray()
        val body = if (request.method == "GET" || request.method == "HEAD") null
                else RequestBody.create(request.getHeader("Content-Type")?.let { MediaType.parse(it) }, bytes)
        val call = client.newCall(Request.Builder().url(target + request.path).headers(headers).method(request.method, body).build())
        call.execute().use { answer ->
            handedOn.add(Triple(request.method, request.path.substringBefore('?'), String(bytes)))
            val answerHeaders = answer.headers().newBuilder()
                    .removeAll("Content-Length").removeAll("Transfer-Encoding").removeAll("Connection").build()
            return MockResponse().setResponseCode(answer.code()).setHeaders(answerHeaders).setBody(Buffer().write(answer.body()!!.bytes()))
        }
    }

    /** The body of the next request answered for this method and path; others on the way are passed over. */
    fun request(method: String, path: String): String {
        while (true) {
            val (m, p, body) = checkNotNull(handedOn.poll(10, TimeUnit.SECONDS)) { "no $method $path came through" }
            if (m == method && p == path) return body
        }
    }

    override fun close() = server.shutdown()
}
