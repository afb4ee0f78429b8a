package com.daltelin.league.tables.data.datasources.remote

import com.daltelin.apicommon.json.deserializeToSet
import com.daltelin.apicommon.json.toJsonArray
import com.daltelin.league.tables.data.datasources.remote.leaguetable.LeagueTableRowAm
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONArray

/**
 * Both entry points pass "league_table_rows" to deserializeToSet, so a streamed array and an
 * already parsed one produce rows the same way.
 */
internal class LeagueTableRowsJsonAdapter : JsonAdapter<Set<LeagueTableRowAm>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<LeagueTableRowAm>? {
        val jsonArray = jsonReader.toJsonArray()

        return jsonArray.deserializeToSet("league_table_rows") {
            LeagueTableRowJsonAdapter().parseLeagueTableRow(it)
        }
    }

    /**
     * Called with the included array that is already in memory, so the rows are not read through
     * Moshi a second time.
     */
    fun parseLeagueTableRows(jsonArray: JSONArray): Set<LeagueTableRowAm> {
        return jsonArray.deserializeToSet("league_table_rows") {
            LeagueTableRowJsonAdapter().parseLeagueTableRow(it)
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Set<LeagueTableRowAm>?) {
        throw UnsupportedOperationException()
    }
}
