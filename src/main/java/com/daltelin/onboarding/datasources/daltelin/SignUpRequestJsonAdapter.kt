/*
 * Writes a sign-up request as a JSON:API body, with username, email and password under
 * data.attributes and then type inside data; parsing is unsupported.
 */
package com.daltelin.onboarding.datasources.daltelin

import com.daltelin.onboarding.api.SignUpRequest
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class SignUpRequestJsonAdapter : JsonAdapter<SignUpRequest>() {

    @FromJson
    override fun fromJson(reader: JsonReader): SignUpRequest {
        throw UnsupportedOperationException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter?, value: SignUpRequest?) {
        // A null value or writer throws instead of emitting a JSON null.
        if (value == null || writer == null) throw IllegalArgumentException()
        writeRequest(writer, value)
    }

    private fun writeRequest(writer: JsonWriter, request: SignUpRequest) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()
        writer.name("attributes")
        writer.beginObject()
        writer.name("username").value(request.username)
        writer.name("email").value(request.email)
        writer.name("password").value(request.password)
        writer.endObject()
        // Written after attributes is closed, so type sits beside attributes within data, as in
        // {"data":{"attributes":{...},"type":t}}.
        writer.name("type").value(request.type)
        writer.endObject()
        writer.endObject()
    }
}
