/*
 * Reads a list response into a Set<Match>. It takes the "included" array once and lets
 * MatchJsonAdapter.parseMatch resolve each match's state and round from that shared array. Writing
 * JSON is not supported.
 */
package com.daltelin.matches.data.datasources.remote

import com.daltelin.apicommon.json.deserializeToSet
import com.daltelin.apicommon.json.getIncludedArray
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class MatchesJsonAdapter : JsonAdapter<Set<Match>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<Match>? {
        val jsonObject = jsonReader.getJSONObject()
        val included = jsonObject.getIncludedArray()
        // A fresh MatchJsonAdapter is made for each element, and every element receives the same
        // included array.
        return jsonObject.deserializeToSet { MatchJsonAdapter().parseMatch(it, included) }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Set<Match>?) {
        throw UnsupportedOperationException()
    }
}
