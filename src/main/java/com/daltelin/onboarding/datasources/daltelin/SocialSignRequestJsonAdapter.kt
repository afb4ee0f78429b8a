/*
 * Writes a social sign-up request as one flat JSON object with no data envelope. Only non-empty
 * fields are kept, and the token fields are named in snake_case; reading throws.
 */
package com.daltelin.onboarding.datasources.daltelin

import com.daltelin.onboarding.api.SocialSignRequest
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class SocialSignRequestJsonAdapter : JsonAdapter<SocialSignRequest>() {

    @FromJson
    override fun fromJson(reader: JsonReader): SocialSignRequest {
        throw UnsupportedOperationException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter?, value: SocialSignRequest?) {
        // A null value or writer throws IllegalArgumentException.
        if (value == null || writer == null) throw IllegalArgumentException()
        writeRequest(writer, value)
    }

    // Only non-empty fields are written
    private fun writeRequest(writer: JsonWriter, request: SocialSignRequest) {
        writer.beginObject()
        if (request.username.isNotEmpty()) writer.name("username").value(request.username)
        if (request.email.isNotEmpty()) writer.name("email").value(request.email)
        if (request.tokenId.isNotEmpty()) writer.name("id_token").value(request.tokenId)
        if (request.accessToken.isNotEmpty()) writer.name("access_token").value(request.accessToken)
        if (request.accessTokenSecret.isNotEmpty()) writer.name("access_token_secret").value(request.accessTokenSecret)
        writer.endObject()
    }
}
