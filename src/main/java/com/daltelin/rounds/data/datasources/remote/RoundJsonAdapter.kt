/*
 * Turns one round JSON object into a RoundApiModel for Moshi. The reader is read into a
 * JSONObject, and its data object is mapped onto the model. Season and competition ids are then
 * filled from their own references. Writing is refused.
 */
package com.daltelin.rounds.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class RoundJsonAdapter : JsonAdapter<RoundApiModel>() {
    @FromJson
    @Suppress("unused")
    override fun fromJson(jsonReader: JsonReader): RoundApiModel? {
        val json = jsonReader.getJSONObject().getDataObject()
        return parseRound(json)
    }

    /**
     * Returns null if the input is null or createEntity gives null; RoundsJsonAdapter calls this
     * directly for each element of a list.
     */
    fun parseRound(json: JSONObject?): RoundApiModel? {
        return if (json != null) {
            val apiRound = json.createEntity(RoundApiModel::class.java)
            if (apiRound != null) {
                apiRound.populateSeasonAndCompetition(json!!)
                apiRound
            }
            else { null }
        }
        else { null }
    }

    private fun RoundApiModel.populateSeasonAndCompetition(json: JSONObject) {
        seasonId = json.getDataId("season")
        competitionId = json.getDataId("competition")
    }

    @ToJson
    @Suppress("UNUSED_PARAMETER")
    override fun toJson(writer: JsonWriter, value: RoundApiModel?) {
        // Throwing here makes any attempt to serialise a round with this Moshi instance fail.
        throw UnsupportedOperationException()
    }
}
