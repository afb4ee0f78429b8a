/*
 * Decodes a response into a set of RoundApiModel by handing each JSON object to
 * RoundJsonAdapter.parseRound, creating a fresh adapter for every object. Equal models collapse
 * into one set element. Writing is refused.
 */
package com.daltelin.rounds.data.datasources.remote

import com.daltelin.apicommon.json.deserializeToSet
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class RoundsJsonAdapter : JsonAdapter<Set<RoundApiModel>>() {
    @FromJson
    @Suppress("unused")
    override fun fromJson(jsonReader: JsonReader): Set<RoundApiModel> {
        return jsonReader.deserializeToSet { jsonObject -> RoundJsonAdapter().parseRound(jsonObject) }
    }

    @ToJson
    @Suppress("UNUSED_PARAMETER")
    override fun toJson(writer: JsonWriter, value: Set<RoundApiModel>?) {
        throw UnsupportedOperationException()
    }
}
