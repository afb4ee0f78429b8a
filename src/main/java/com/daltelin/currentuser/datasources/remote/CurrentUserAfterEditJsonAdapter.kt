package com.daltelin.currentuser.datasources.remote

import com.daltelin.currentuser.model.CurrentUser2
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

/**
 * A custom JSON adapter that reads [CurrentUser2] with a plain [Moshi] instance, without a Kotlin adapter factory.
 */
internal class CurrentUserAfterEditJsonAdapter : JsonAdapter<CurrentUser2>() {

    /**
     * Builds a fresh Moshi without this adapter on every read, so parsing CurrentUser2 here cannot
     * loop back into this adapter.
     */
    @FromJson
    override fun fromJson(reader: JsonReader): CurrentUser2? {
        val adapter = Moshi.Builder().build().adapter(CurrentUser2::class.java)
        return adapter.fromJson(reader)
    }

    /**
     * Only reading is supported; writing a CurrentUser2 always throws.
     */
    @ToJson
    override fun toJson(writer: JsonWriter?, value: CurrentUser2?) {
        throw UnsupportedOperationException()
    }

}
