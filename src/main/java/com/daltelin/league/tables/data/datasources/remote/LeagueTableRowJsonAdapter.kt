package com.daltelin.league.tables.data.datasources.remote

import com.daltelin.apicommon.json.createEntityFromString
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.toJsonObject
import com.daltelin.league.tables.data.datasources.remote.leaguetable.LeagueTableRowAm
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

/**
 * Parses one league table row. Only the team id is taken from the relationships here; the rest
 * comes from createEntityFromString.
 */
internal class LeagueTableRowJsonAdapter : JsonAdapter<LeagueTableRowAm>() {

    @FromJson
    override fun fromJson(reader: JsonReader): LeagueTableRowAm? {
        val jsonObject = reader.toJsonObject()

        return parseLeagueTableRow(jsonObject)
    }

    /**
     * Returns null for null JSON or when no entity can be created. Otherwise teamId is set from
     * the "team" relationship.
     */
    fun parseLeagueTableRow(leagueTableRowJson: JSONObject?): LeagueTableRowAm? {
        leagueTableRowJson?.let {
            val row: LeagueTableRowAm? = it.createEntityFromString(LeagueTableRowAm::class.java)

            row?.let { r ->
                populateLeagueTableRow(r, it)

                return r
            }
        }

        return null
    }

    private fun populateLeagueTableRow(row: LeagueTableRowAm, json: JSONObject) {
        row.teamId = json.getDataId( "team")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LeagueTableRowAm?) {
        throw UnsupportedOperationException()
    }
}
