/*
 * Writes a password-reset request as a JSON:API body, with the email under data.attributes and the
 * type beside it; reading is never supported.
 */
package com.daltelin.onboarding.datasources.daltelin

import com.daltelin.onboarding.api.EmailUserRequest
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class ResetPasswordRequestJsonAdapter : JsonAdapter<EmailUserRequest>() {

    @FromJson
    override fun fromJson(reader: JsonReader): EmailUserRequest {
        throw UnsupportedOperationException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter?, value: EmailUserRequest?) {
        // A null value or writer throws instead of emitting a JSON null.
        if (value == null || writer == null) throw IllegalArgumentException()
        writeRequest(writer, value)
    }

    private fun writeRequest(writer: JsonWriter, request: EmailUserRequest) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()
        writer.name("attributes")
        writer.beginObject()
        writer.name("email").value(request.email)
        writer.endObject()
        writer.name("type").value(request.type)
        writer.endObject()
        writer.endObject()
    }
}
