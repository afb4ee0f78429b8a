/*
 * Moshi adapter that reads one match from a document holding a "data" object and an "included"
 * array. It copies relationship ids from "data" into a Match, then uses "included" to fill in the
 * current state and the competition. parseMatch is also used by MatchesJsonAdapter for each match
 * in a list. Writing JSON is not supported.
 */
package com.daltelin.matches.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getIncludedArray
import com.daltelin.apicommon.json.hasDataId
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.utils.common.extensions.toIntOrZero
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONArray
import org.json.JSONObject

class MatchJsonAdapter : JsonAdapter<Match>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Match? {
        val jsonObject = jsonReader.getJSONObject()
        val data = jsonObject.getDataObject()
        val included = jsonObject.getIncludedArray()
        return parseMatch(data, included)
    }

    /**
     * Returns null when the JSON is null or createEntity yields nothing; otherwise it returns the
     * populated match.
     */
    internal fun parseMatch(json: JSONObject?, included:JSONArray?): Match? {
        json?.let {
            json.createEntity(Match::class.java)?.let { match ->
                populateMatch(match, json, included)
                return match
            }
        }
        return null
    }

    private fun populateMatch(match: Match, json: JSONObject, included: JSONArray?) {
        match.setRoundId(json.getDataId("round"))
        match.setHomeTeamId(json.getDataId("home"))
        match.setAwayTeamId(json.getDataId("away"))
        match.setStadiumId(json.getDataId("venue"))
        match.setCurrentStateId(json.getDataId("current_state_event"))
        match.setOrganizationId(json.getDataId("organisation"))
        // The player-of-the-match flag and id are read separately, so the flag reflects only
        // whether an id is present.
        match.setHasPlayerOfTheMatch(json.hasDataId("potm"))
        match.setPlayerOfTheMatchPlayerId(json.getDataId("potm"))
        // Set only when the organisation id converts to a value above 0.
        match.setHasOrganization(json.getDataId("organisation").toIntOrZero() > 0)

        populateDismissals(match, json)
        included?.let { populateRoundsAndEvents(match, included) }
    }

    /**
     * Dismissal counts are set only if relationships.dismissals.count exists. Inside it, org.json
     * getInt throws if "home" or "away" is missing.
     */
    private fun populateDismissals(match: Match, json: JSONObject) {
        json.optJSONObject("relationships")?.let {
            it.optJSONObject("dismissals")?.let {
                it.optJSONObject("count")?.let { count ->
                    match.setHomeTeamDismissals(count.getInt("home"))
                    match.setAwayTeamDismissals(count.getInt("away"))
                }
            }
        }
    }

    // Fills the current state and the competition from the "included" resources.
    private fun populateRoundsAndEvents(match: Match, included: JSONArray) {
        (0..(included.length() - 1)).forEach {
            // Walks indexes 0 to length-1; an empty array gives the empty range 0..-1 and changes
            // nothing.
            val child = included.getJSONObject(it)
            // getInt throws if an included item has no numeric id.
            val id = child.getInt("id")

            // Compares against ids that populateMatch set just before, so this must run after
            // those setters.
            if (child.getString("type") == "state_events" && id == match.getCurrentStateId()) {
                val attributes = child.getJSONObject("attributes")
                match.setCurrentStateCode(attributes.getInt("state_code"))
                match.setCurrentStateStart(attributes.getLong("happened_at"))
            } else if (child.getString("type") == "rounds" && id == match.getRoundId()) {
                match.setCompetitionId(child.getDataId("competition"))
            }
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Match?) {
        // The adapter only reads; any attempt to serialize throws.
        throw UnsupportedOperationException()
    }
}
