/*
 * Decodes a JSON array of rounds into a Set<Round> for Moshi. JsonUtils reads the JSON and turns
 * it into an array. Each element is parsed with ApiModelParser, and each parsed round gets its
 * competition filled from the same object. A null array or any JSONException yields an empty set,
 * and encoding throws.
 */
package com.daltelin.rounds.datasources.remote

import com.daltelin.apicommon.ApiModelParser
import com.daltelin.apicommon.JsonUtils
import com.daltelin.rounds.model.Round
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONException
import org.json.JSONObject

/**
 * Moshi JSON adapter that parses a set of rounds. This adapter can only parse a set of rounds,
 * writing rounds to JSON is not supported.
 */
class RoundsJsonAdapter : JsonAdapter<Set<Round>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<Round> {
        try {
            val roundsJsonArray = JsonUtils.toJsonArray(JsonUtils.readJson(jsonReader))
            // When toJsonArray gives null, control falls through to the empty-set return below.
            if (roundsJsonArray != null) {
                val roundsJsonArrayLength = roundsJsonArray.length()
                val rounds = mutableListOf<Round?>()
                for (i in 0 until roundsJsonArrayLength) {
                    val roundJsonObj = roundsJsonArray.getJSONObject(i)

                    val round = ApiModelParser.parseModel(roundJsonObj, Round::class.java)
                    if (round != null) {
                        bindCompetition(round, roundJsonObj)
                    }
                    // Nulls from parseModel are collected here and dropped at the end, and the set
                    // collapses rounds that compare equal.
                    rounds.add(round)
                }

                return rounds.filterNotNull().toSet()
            }
        } catch (exception: JSONException) {
            // A JSONException anywhere, such as a non-object element, discards the rounds parsed
            // so far and ends in an empty set.
            exception.printStackTrace()
        }

        return emptySet()
    }

    private fun bindCompetition(round: Round, roundJsonObj: JSONObject) {
        round.competition = ApiModelParser.parseField(roundJsonObj, "competition")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, sets: Set<Round>?) {
        throw UnsupportedOperationException()
    }

}
