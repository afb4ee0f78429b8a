/*
 * Moshi adapter that turns one competition JSON document into a CompetitionApiModel. It reads the
 * document into a JSONObject and takes its data object. It builds the model from that object, then
 * fills the relationship ids in a second pass. CompetitionsJsonAdapter reuses parseCompetition for
 * each element of a list.
 */
package com.daltelin.competitions.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataIdsAsSet
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.utils.common.extensions.toIntOrZero
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class CompetitionJsonAdapter : JsonAdapter<CompetitionApiModel>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): CompetitionApiModel? {
        // getDataObject picks the data object from the whole document, and only that object is
        // parsed.
        return parseCompetition(jsonReader.getJSONObject().getDataObject())
    }

    fun parseCompetition(jsonObject: JSONObject?): CompetitionApiModel? {
        // A null object yields null. The return inside let returns from parseCompetition directly.
        return jsonObject?.let { _ ->
            return jsonObject.createEntity(CompetitionApiModel::class.java)?.also {
                // The relationship fields must be filled after the entity is created, so they
                // overwrite whatever creation left there.
                populateCompetition(it, jsonObject)
            }
        }
    }

    private fun populateCompetition(competition: CompetitionApiModel, jsonObject: JSONObject) {
        competition.subRegionId =  jsonObject.getDataId("region")
        competition.currentSeasonId = jsonObject.getDataId("current_season")
        competition.seasonIds = jsonObject.getDataIdsAsSet("seasons")
        competition.organisationId = jsonObject.getDataId("organisation")
        // Reads the organisation id again and is true only when that id is above zero: for example
        // 7 gives true and 0 gives false.
        competition.hasOrganisation = jsonObject.getDataId("organisation").toIntOrZero() > 0
    }

    @ToJson
    override fun toJson(writer: JsonWriter, competition: CompetitionApiModel?) {
        // The adapter only reads; serialising a competition always throws.
        throw UnsupportedOperationException()
    }

}
