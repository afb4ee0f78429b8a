/*
 * Decodes a response that holds several league tables into a set. It reads the whole JSON object
 * once and parses each table through LeagueTableJsonAdapter. All tables are parsed against the one
 * included array. Writing JSON is not supported.
 */
package com.daltelin.league.tables.data.datasources.remote

import com.daltelin.apicommon.json.deserializeToSet
import com.daltelin.apicommon.json.getIncludedArray
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.league.tables.data.datasources.remote.leaguetable.LeagueTableAM
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class LeagueTablesJsonAdapter : JsonAdapter<Set<LeagueTableAM>>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Set<LeagueTableAM>? {
        val jsonObject = reader.getJSONObject()
        // The included array is read once here and shared by every table, so each table picks its
        // own rows and sub-round from it.
        val included = jsonObject.getIncludedArray()

        return jsonObject.deserializeToSet {
            LeagueTableJsonAdapter().parseLeagueTable(it, included)
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Set<LeagueTableAM>?) {
        throw UnsupportedOperationException()
    }
}
