/*
 * Reads a SocialSignedUser through a plain Moshi adapter and refuses to write one.
 */
package com.daltelin.onboarding.datasources.daltelin

import com.daltelin.onboarding.api.SocialSignedUser
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

class SocialSignedUserJsonAdapter : JsonAdapter<SocialSignedUser>() {

    @FromJson
    override fun fromJson(reader: JsonReader): SocialSignedUser? {
        // A fresh Moshi is built on every call and knows none of the outer adapters, so this
        // lookup cannot resolve back to this class.
        return Moshi.Builder().build().adapter(SocialSignedUser::class.java).fromJson(reader)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: SocialSignedUser?) {
        throw UnsupportedOperationException()
    }
}
