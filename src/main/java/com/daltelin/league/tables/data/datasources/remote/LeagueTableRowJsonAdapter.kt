/*
 * Parses a single league-table row, creating the entity from the JSON and then setting its team id
 * from the row's "team" link. LeagueTableRowsJsonAdapter uses parseLeagueTableRow for each row in
 * an included array. Writing JSON is not supported.
 */
package com.daltelin.league.tables.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.league.tables.data.datasources.remote.leaguetable.LeagueTableRowAM
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class LeagueTableRowJsonAdapter : JsonAdapter<LeagueTableRowAM>() {

    @FromJson
    override fun fromJson(reader: JsonReader): LeagueTableRowAM? {
        val jsonObject = reader.getJSONObject()

        return parseLeagueTableRow(jsonObject)
    }

    /**
     * Returns null for a null input or when createEntity yields null. Otherwise it returns the row
     * with its team id set.
     */
    fun parseLeagueTableRow(leagueTableRowJson: JSONObject?): LeagueTableRowAM? {
        leagueTableRowJson?.let {
            val row: LeagueTableRowAM? = it.createEntity(LeagueTableRowAM::class.java)

            row?.let { r ->
                populateLeagueTableRow(r, it)

                return r
            }
        }

        return null
    }

    private fun populateLeagueTableRow(row: LeagueTableRowAM, json: JSONObject) {
        row.teamId = json.getDataId( "team")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LeagueTableRowAM?) {
        // Serialization is deliberately unsupported, so calling this throws.
        throw UnsupportedOperationException()
    }
}
