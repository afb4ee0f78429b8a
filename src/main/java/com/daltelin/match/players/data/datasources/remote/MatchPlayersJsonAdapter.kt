/*
 * Parses the match players list response into a set, accepting either a data array or a single
 * data object.
 */
package com.daltelin.match.players.data.datasources.remote

import com.daltelin.apicommon.json.getDataArray
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class MatchPlayersJsonAdapter : JsonAdapter<Set<MatchPlayerAm>>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Set<MatchPlayerAm> {
        return parseMatchPlayers(reader.getJSONObject())
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Set<MatchPlayerAm>?) {
        throw UnsupportedOperationException()
    }

    /**
     * In the array case, each element goes through parseMatchPlayer, nulls are dropped, and
     * entries equal under MatchPlayerAm.equals collapse into one.
     */
    private fun parseMatchPlayers(jsonObject: JSONObject): Set<MatchPlayerAm> {
        val factory = MatchPlayerJsonAdapter()
        val data = jsonObject.getDataArray()
        if (data != null) {
            return (0 until data.length())
                    .map { factory.parseMatchPlayer(data.getJSONObject(it)) }
                    .filterNotNull()
                    .toHashSet()
        } else {
            // Without an array, a single data object becomes a one-element set. If getDataObject
            // gives null, parseMatchPlayer returns null and the result is an empty set.
            val player = factory.parseMatchPlayer(jsonObject.getDataObject())
            return if (player != null) setOf(player) else setOf()
        }
    }
}
