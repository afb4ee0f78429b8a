/*
 * Parses one league table from a JSON:API style document, in which the table sits in the data
 * object and related records sit in the included array. fromJson reads the whole JSON object and
 * hands both parts to parseLeagueTable. parseLeagueTable creates the entity and then fills the
 * round id, the sub-round name and the rows from the included array. The rows are parsed by
 * LeagueTableRowsJsonAdapter and then narrowed to the ids this table references. Writing JSON is
 * not supported.
 */
package com.daltelin.league.tables.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.filterByTypeAndId
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getDataStringIdsAsSet
import com.daltelin.apicommon.json.getIncludedArray
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.league.tables.data.datasources.remote.leaguetable.LeagueTableAM
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONArray
import org.json.JSONObject

internal class LeagueTableJsonAdapter : JsonAdapter<LeagueTableAM>() {

    @FromJson
    override fun fromJson(reader: JsonReader): LeagueTableAM? {
        val jsonObject = reader.getJSONObject()

        return parseLeagueTable(
            jsonObject.getDataObject(),
            jsonObject.getIncludedArray()
        )
    }

    /**
     * Returns null when the data object is null or when createEntity yields null. Otherwise it
     * returns the table after populating it. LeagueTablesJsonAdapter also calls this once per
     * table, passing the same included array each time.
     */
    fun parseLeagueTable(leagueTableJson: JSONObject?, includedJson: JSONArray?): LeagueTableAM? {
        leagueTableJson?.let { json ->
            val leagueTable: LeagueTableAM? = json.createEntity(LeagueTableAM::class.java)

            leagueTable?.let { table ->
                populateLeagueTable(table, json, includedJson)

                return table
            }
        }

        return null
    }

    private fun populateLeagueTable(leagueTable: LeagueTableAM, json: JSONObject, included: JSONArray?) {
        leagueTable.roundId = json.getDataId("round")
        // The sub-round id read from this table's "sub_round" link is used to look up that
        // sub-round's name in the included array.
        leagueTable.subRoundName = getSubRoundName(included, json.getDataId("sub_round"))

        // Keep only the included rows referenced by this table
        leagueTable.rows = included?.let { includedJson ->
            val allTableRows = LeagueTableRowsJsonAdapter().parseLeagueTableRows(includedJson)

            // The included array can hold rows for several tables. Only the rows whose id appears
            // in this table's "rows" ids are kept. For example, if included has rows 1–4 and the
            // table lists 2 and 3, rows becomes {2, 3}.
            allTableRows.filter { json.getDataStringIdsAsSet("rows").contains(it.id) }.toSet()

        } ?: emptySet()
    }

    /**
     * Returns "" if included is null, if no "sub_rounds" entry has this id, or if that entry has
     * no attributes or name.
     */
    private fun getSubRoundName(included: JSONArray?, subRoundId: Int): String {
        var name = ""

        included?.let {
            it.filterByTypeAndId("sub_rounds", subRoundId)?.let {
                it.getJSONObject("attributes")?.let {
                    it.getString("name")?.let {
                        name = it
                    }
                }
            }
        }

        return name
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LeagueTableAM?) {
        // The adapter only reads JSON, so any attempt to serialize fails.
        throw UnsupportedOperationException()
    }
}
