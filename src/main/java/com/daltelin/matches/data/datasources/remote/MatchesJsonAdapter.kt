package com.daltelin.matches.data.datasources.remote

import com.daltelin.apicommon.json.deserializeToSet
import com.daltelin.apicommon.json.getIncludedArray
import com.daltelin.apicommon.json.toJsonObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class MatchesJsonAdapter : JsonAdapter<Set<Match>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<Match>? {
        val jsonObject = toJsonObject(jsonReader)
        val included = getIncludedArray(jsonObject)
        // Every element is parsed with the document's one "included" array, so each match can
        // resolve its state event and round.
        return deserializeToSet(jsonObject, { MatchJsonAdapter().parseMatch(it, included) })
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Set<Match>?) {
        // Writing match sets is not supported.
        throw UnsupportedOperationException()
    }
}
