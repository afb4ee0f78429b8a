package com.daltelin.teams.data.datasources.remote

import com.daltelin.apicommon.json.getDataArray
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONArray
import org.json.JSONObject

/**
 * Parses multi-team responses into a Set<Team>, delegating each team to TeamJsonAdapter.parseTeam.
 * TeamsWrapperJsonAdapter reuses parseTeams for paged responses.
 */
class TeamsJsonAdapter : JsonAdapter<Set<Team>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<Team>? {
        return parseTeams(jsonReader.getJSONObject())
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Set<Team>?) {
        throw UnsupportedOperationException()
    }

    fun parseTeams(jsonObj: JSONObject): Set<Team> {
        val teamAdapter = TeamJsonAdapter()
        // When data is not an array, the code falls back to reading it as a single object.
        val dataArray: JSONArray? = jsonObj.getDataArray()

        if (dataArray != null) {
            val length = dataArray.length()
            val teams: MutableList<Team?> = ArrayList(length)

            for (index in 0 until length) {
                // org.json throws here if an element is not an object, which aborts the whole
                // parse.
                val teamJsonObject: JSONObject = dataArray.getJSONObject(index)

                val team: Team? = teamAdapter.parseTeam(teamJsonObject)
                teams.add(team)
            }

            // Drops teams that could not be created; elements equal under Team.equals collapse
            // into one entry.
            return teams.filterNotNull().toSet()
        } else {
            val dataObj: JSONObject? = jsonObj.getDataObject()

            val team: Team? = teamAdapter.parseTeam(dataObj)

            return if (team != null) {
                setOf(team)
            } else {
                // Empty when the response has no data object or no team could be built from it.
                emptySet()
            }
        }
    }

}
