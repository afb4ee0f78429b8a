/*
 * Turns a search response into a typed result list. The root's data array is read, each item is
 * classified by its id, and a matching competition, team or player entity is built and given its
 * ordering and target id. Items of other kinds are dropped, while a failed entity build aborts the
 * whole decode. Only reading is supported.
 */
package com.daltelin.search.data.datasources.remote

import com.daltelin.apicommon.json.createEntityFromString
import com.daltelin.apicommon.json.getDataArray
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getMeta
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONException
import org.json.JSONObject

class SearchJsonAdapter : JsonAdapter<List<SearchResult>>() {

    @FromJson
    @Suppress("NestedBlockDepth")
    override fun fromJson(jsonReader: JsonReader): List<SearchResult> {
        val rootJsonObject = jsonReader.getJSONObject()
        // A missing data array leads to an empty list at the end rather than an error.
        val jsonArray = rootJsonObject.getDataArray()

        jsonArray?.let { sourceJsonArray ->
            return mutableListOf<SearchResult>().apply {
                // An empty array has length 0, so the range 0..-1 runs no iterations.
                for (i in 0..sourceJsonArray.length() - 1) {
                    val jsonObject = sourceJsonArray.getJSONObject(i)
                    parseResult(jsonObject)?.let { parsed ->
                        add(parsed)
                    }
                }
            }.toList()
        }

        return emptyList()
    }

    @Throws(JSONException::class)
    private fun parseResult(obj: JSONObject): SearchResult? {
        // The checks run in this order on substrings of id, so an id containing both
        // "competitions" and "teams" is treated as a competition. A missing id makes getString
        // throw JSONException.
        return when {
            obj.getString("id").contains("competitions") -> parseCompetition(obj)
            obj.getString("id").contains("teams") -> parseTeam(obj)
            obj.getString("id").contains("players") -> parsePlayer(obj)
            else -> null // unsupported types are ignored
        }
    }

    @Throws(JSONException::class)
    private fun parseCompetition(obj: JSONObject): SearchResultCompetitionAM {
        // A null entity throws IllegalArgumentException, which escapes fromJson. copy() keeps
        // competitionId and ordering because both are constructor properties of the data class.
        obj.createEntityFromString<SearchResultCompetitionAM>()?.apply {
            applyCompetitionFields(obj)
        }?.let {
            return it.copy()
        } ?: run {
            throw IllegalArgumentException()
        }
    }

    private fun SearchResultCompetitionAM.applyCompetitionFields(obj: JSONObject) {
        ordering = obj.getMeta("ordering")
        competitionId = obj.getDataId("target")
    }

    @Throws(JSONException::class)
    private fun parseTeam(obj: JSONObject): SearchResultTeamAM {
        // Uses the same null check and copy pattern as parseCompetition, applied to team entities.
        obj.createEntityFromString<SearchResultTeamAM>()?.apply {
            applyTeamFields(obj)
        }?.let {
            return it.copy()
        } ?: run {
            throw IllegalArgumentException()
        }
    }

    private fun SearchResultTeamAM.applyTeamFields(obj: JSONObject) {
        ordering = obj.getMeta("ordering")
        teamId = obj.getDataId("target")
    }

    @Throws(JSONException::class)
    private fun parsePlayer(obj: JSONObject): SearchResultPlayerAM {
        obj.createEntityFromString<SearchResultPlayerAM>()?.apply {
            applyPlayerFields(obj)
        }?.let {
            return it.copy()
        } ?: run {
            throw IllegalArgumentException()
        }
    }

    private fun SearchResultPlayerAM.applyPlayerFields(obj: JSONObject) {
        ordering = obj.getMeta("ordering")
        playerId = obj.getDataId("target")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: List<SearchResult>?) {
        throw UnsupportedOperationException()
    }

}
