/*
 * Accepts data either as an array of entries or as one object, parsing each entry with
 * IndividualPlayerStatsJsonAdapter.
 */
package com.daltelin.player.stats.data.datasources.remote

import com.daltelin.apicommon.json.getDataArray
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

/**
 * Moshi adapter that transforms the player stats Json into a set of [PlayerStatsApiModel] instances.
 */
internal class PlayerStatsJsonAdapter : JsonAdapter<Set<PlayerStatsApiModel>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<PlayerStatsApiModel> =
        fromJsonObject(jsonReader.getJSONObject())

    internal fun fromJsonObject(json: JSONObject): Set<PlayerStatsApiModel> {
        val adapter = IndividualPlayerStatsJsonAdapter()

        // An array wins even if it yields nothing. Unreadable entries drop and equal ones merge,
        // so three entries, one unreadable and two equal, give one model. Without an array, a data
        // object gives a one-element set, and otherwise the set is empty.
        return json.getDataArray()?.run {
            (0 until length()).map { index ->
                adapter.parsePlayerStats(getJSONObject(index))
            }.filterNotNull().toSet()
        } ?: json.getDataObject()?.run {
            adapter.parsePlayerStats(this)?.let { setOf(it) }
        } ?: emptySet()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, playerStats: Set<PlayerStatsApiModel>?) {
        throw UnsupportedOperationException()
    }
}
