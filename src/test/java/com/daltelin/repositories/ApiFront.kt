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

    /** The front's base URL, without a trailing slash. */
    val url: String = server.url("/").toString().removeSuffix("/")

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (down) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        val headers = request.headers.newBuilder()
                .removeAll("Host").removeAll("Content-Length").removeAll("Accept-Encoding").removeAll("Connection").build()
        val body = if (request.method == "GET" || request.method == "HEAD") null
                else RequestBody.create(request.getHeader("Content-Type")?.let { MediaType.parse(it) }, request.body.readByteArray())
        val call = client.newCall(Request.Builder().url(target + request.path).headers(headers).method(request.method, body).build())
        call.execute().use { answer ->
            val answerHeaders = answer.headers().newBuilder()
                    .removeAll("Content-Length").removeAll("Transfer-Encoding").removeAll("Connection").build()
            return MockResponse().setResponseCode(answer.code()).setHeaders(answerHeaders).setBody(Buffer().write(answer.body()!!.bytes()))
        }
    }

    override fun close() = server.shutdown()
}
