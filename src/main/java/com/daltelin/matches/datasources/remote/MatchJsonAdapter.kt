/*
 * Turns a match document with data and included sections into a Match. The base model is parsed
 * generically. Relationship fields, dismissal counts and values found in the included array are
 * then copied onto it, and finally the live flag is derived. The list adapter also calls
 * parseMatch directly, passing each data entry together with the document's shared included array.
 * Writing a Match back to JSON is not supported.
 */
package com.daltelin.matches.datasources.remote

import com.daltelin.apicommon.ApiModelParser
import com.daltelin.apicommon.JsonUtils
import com.daltelin.matches.model.Match
import com.daltelin.utils.extensions.orZero
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class MatchJsonAdapter: JsonAdapter<Match>() {

    @FromJson
    @Throws(IOException::class)
    override fun fromJson(jsonReader: JsonReader): Match? {
        // Any JSONException while reading or parsing, including an included entry without a type
        // key, is printed and turned into a null result instead of reaching Moshi.
        try {
            val document = JsonUtils.readJsonObject(jsonReader)
            val data = JsonUtils.getDataObject(document)
            val included = JsonUtils.getIncludedArray(document)

            return parseMatch(data, included)
        } catch (jsonException: JSONException) {
            jsonException.printStackTrace()
            return null
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun parseMatch(data: JSONObject?, included: JSONArray?): Match? {
        // Null data gives null. If the generic parse yields null, the extra fields are skipped and
        // null is returned.
        if (data != null) {
            val parsedMatch = ApiModelParser.parseModel(data, Match::class.java)
            if (parsedMatch != null) {
                applyFields(parsedMatch, data, included)
            }
            return parsedMatch
        }

        return null
    }

    @Throws(JSONException::class)
    private fun applyFields(match: Match, data: JSONObject, included: JSONArray?) {
        with(match) {
            homeTeam = ApiModelParser.readField(data, "home")
            awayTeam = ApiModelParser.readField(data, "away")
            venue = ApiModelParser.readField(data, "venue")
            currentStateEvent = ApiModelParser.readField(data, "current_state_event")
            round = ApiModelParser.readField(data, "round")
            organisation = ApiModelParser.readField(data, "organisation")
        }

        // Order matters here. live is computed from stateCode, which applyStateEvents may set, so
        // that computation has to come after it.
        applyDismissals(match, data)
        applyStateEvents(match, included)

        // orZero treats a missing stateCode as 0. For example, state code 3 gives live = true,
        // while null, 0 or a negative code gives false.
        match.live = match.stateCode.orZero() > 0
    }

    @Throws(JSONException::class)
    private fun applyDismissals(match: Match, data: JSONObject) {
        // relationships and dismissals are both optional. Once dismissals exists, however,
        // meta.count and both its home and away ints must be present, or a JSONException is
        // thrown.
        if (JsonUtils.hasKey(data, "relationships")) {
            val relationships = data.getJSONObject("relationships")

            if (JsonUtils.hasKey(relationships, "dismissals")) {
                val dismissals = relationships.getJSONObject("dismissals")
                val count = dismissals.getJSONObject("meta").getJSONObject("count")

                with(match) {
                    homeDismissals = count.getInt("home")
                    awayDismissals = count.getInt("away")
                }
            }
        }
    }

    @Throws(JSONException::class)
    private fun applyStateEvents(match: Match, included: JSONArray?) {
        if (included != null) {
            val stateEventId = match.currentStateEventId

            // Scans every included entry. A state_events entry whose id equals currentStateEventId
            // supplies stateCode and happenedAt, each only if present. A rounds entry matching
            // roundId supplies competition. When several entries match, each overwrites the last.
            for (i in 0 until included.length()) {
                val entry = included.getJSONObject(i)
                if (entry.getString("type") == "state_events" &&
                        JsonUtils.hasKey(entry, "id") &&
                        entry.getInt("id") == stateEventId) {
                    if (JsonUtils.hasKey(entry, "attributes")) {
                        val attributes = entry.getJSONObject("attributes")

                        if (JsonUtils.hasKey(attributes, "state_code")) {
                            match.stateCode = attributes.getInt("state_code")
                        }
                        if (JsonUtils.hasKey(attributes, "happened_at")) {
                            match.happenedAt = attributes.getLong("happened_at")
                        }
                    }
                } else if (entry.getString("type") == "rounds" &&
                        JsonUtils.hasKey(entry, "id") &&
                        entry.getInt("id") == match.roundId) {
                    match.competition = ApiModelParser.readField(entry, "competition")
                }
            }
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, match: Match?) {
        // Any attempt to serialize a Match through this adapter throws.
        throw UnsupportedOperationException()
    }

}
