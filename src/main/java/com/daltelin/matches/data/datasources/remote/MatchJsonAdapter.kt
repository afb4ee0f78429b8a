package com.daltelin.matches.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getIncludedArray
import com.daltelin.apicommon.json.hasDataId
import com.daltelin.apicommon.json.toJsonObject
import com.daltelin.utils.common.extensions.toIntOrZero
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads a document with a "data" object and an "included" array. Only the read direction is
 * supported.
 */
class MatchJsonAdapter : JsonAdapter<Match>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Match? {
        val jsonObject = toJsonObject(jsonReader)
        val data = getDataObject(jsonObject)
        val included = getIncludedArray(jsonObject)
        return parseMatch(data, included)
    }

    /**
     * Returns null when json is null or createEntity gives null. Internal so MatchesJsonAdapter
     * can parse each element with a shared included array.
     */
    internal fun parseMatch(json: JSONObject?, included:JSONArray?): Match? {
        json?.let {
            createEntity(json, Match::class.java)?.let { match ->
                populateMatch(match, json, included)
                return match
            }
        }
        return null
    }

    private fun populateMatch(match: Match, json: JSONObject, included: JSONArray?) {
        match.roundId = getDataId(json, "round")
        match.homeTeamId = getDataId(json, "home")
        match.awayTeamId = getDataId(json, "away")
        match.stadiumId = getDataId(json, "venue")
        match.currentStateId = getDataId(json, "current_state_event")
        match.organizationId = getDataId(json, "organisation")
        match.hasPlayerOfTheMatch = hasDataId(json, "potm")
        match.playerOfTheMatchPlayerId = getDataId(json, "potm")
        // True only for an organisation id above zero.
        match.hasOrganization = getDataId(json, "organisation").toIntOrZero() > 0

        populateDismissals(match, json)
        included?.let { populateRoundsAndEvents(match, included) }
    }

    private fun populateDismissals(match: Match, json: JSONObject) {
        // Dismissal counts stay unset when any level is absent. getInt throws if "count" lacks
        // "home" or "away".
        json.optJSONObject("relationships")?.let {
            it.optJSONObject("dismissals")?.let {
                it.optJSONObject("count")?.let { count ->
                    match.homeTeamDismissals = count.getInt("home")
                    match.awayTeamDismissals = count.getInt("away")
                }
            }
        }
    }

    // Fills the current state and the competition from the "included" resources.
    private fun populateRoundsAndEvents(match: Match, included: JSONArray) {
        (0..(included.length() - 1)).forEach {
            val child = included.getJSONObject(it)
            // getInt throws for an included resource without a numeric id, which aborts the whole
            // parse.
            val id = child.getInt("id")

            // The "included" resources come from the current_state_event and round includes the
            // service requests. Only the entries matching this match's ids are used.
            if (child.getString("type") == "state_events" && id == match.currentStateId) {
                val attributes = child.getJSONObject("attributes")
                match.currentStateCode = attributes.getInt("state_code")
                match.currentStateStart = attributes.getLong("happened_at")
            } else if (child.getString("type") == "rounds" && id == match.roundId) {
                match.competitionId = getDataId(child, "competition")
            }
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Match?) {
        // Writing matches is not supported.
        throw UnsupportedOperationException()
    }
}
