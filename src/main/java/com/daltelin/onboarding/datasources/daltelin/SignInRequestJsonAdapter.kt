/*
 * Writes sign-in credentials as a JSON:API body, with username and password under data.attributes;
 * parsing throws UnsupportedOperationException.
 */
package com.daltelin.onboarding.datasources.daltelin

import com.daltelin.onboarding.api.SignInRequest
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class SignInRequestJsonAdapter : JsonAdapter<SignInRequest>() {

    @FromJson
    override fun fromJson(reader: JsonReader): SignInRequest {
        throw UnsupportedOperationException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter?, value: SignInRequest?) {
        // A null value or writer throws instead of emitting a JSON null.
        if (value == null || writer == null) throw IllegalArgumentException()
        writeRequest(writer, value)
    }

    private fun writeRequest(writer: JsonWriter, request: SignInRequest) {
        // Produces {"data":{"attributes":{"username":u,"password":p}}}; unlike the reset and
        // sign-up adapters, no type member follows the attributes.
        writer.beginObject()
        writer.name("data")
        writer.beginObject()
        writer.name("attributes")
        writer.beginObject()
        writer.name("username").value(request.username)
        writer.name("password").value(request.password)
        writer.endObject()
        writer.endObject()
        writer.endObject()
    }
}
