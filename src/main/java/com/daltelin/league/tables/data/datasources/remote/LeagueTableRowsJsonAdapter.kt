/*
 * Turns a JSON array into a set of league-table rows. It passes the type "league_table_rows" to
 * the array's fromJson helper and parses each element it selects with LeagueTableRowJsonAdapter.
 * The Moshi entry point and parseLeagueTableRows share this logic; LeagueTableJsonAdapter calls
 * parseLeagueTableRows on the included array.
 */
package com.daltelin.league.tables.data.datasources.remote

import com.daltelin.apicommon.json.fromJson
import com.daltelin.apicommon.json.getJSONArray
import com.daltelin.league.tables.data.datasources.remote.leaguetable.LeagueTableRowAM
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONArray

internal class LeagueTableRowsJsonAdapter : JsonAdapter<Set<LeagueTableRowAM>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<LeagueTableRowAM>? {
        val jsonArray = jsonReader.getJSONArray()

        return jsonArray.fromJson("league_table_rows") {
            LeagueTableRowJsonAdapter().parseLeagueTableRow(it)
        }
    }

    /**
     * Uses the same helper call as fromJson but starts from an already parsed JSONArray rather
     * than a reader.
     */
    fun parseLeagueTableRows(jsonArray: JSONArray): Set<LeagueTableRowAM> {
        return jsonArray.fromJson("league_table_rows") {
            LeagueTableRowJsonAdapter().parseLeagueTableRow(it)
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Set<LeagueTableRowAM>?) {
        throw UnsupportedOperationException()
    }
}
