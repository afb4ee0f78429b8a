/*
 * Reads a single-team response into a Team. fromJson turns the whole reader into a JSONObject,
 * takes its data object and passes it to parseTeam. TeamsJsonAdapter also calls parseTeam for each
 * element it reads. Only reading is supported.
 */
package com.daltelin.teams.data.datasources.remote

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

class TeamJsonAdapter : JsonAdapter<Team>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Team? {
        val jsonObject = jsonReader.getJSONObject()
        val jsonData = jsonObject.getDataObject()

        return parseTeam(jsonData)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Team?) {
        // Always throws, so this adapter cannot write a Team back to JSON.
        throw UnsupportedOperationException()
    }

    /**
     * Returns null when the input is null or createEntity gives no entity; otherwise it fills the
     * relation ids before returning.
     */
    fun parseTeam(jsonObject: JSONObject?): Team? {
        return if (jsonObject != null) {
            val team = jsonObject.createEntity(Team::class.java)

            if (team != null) {
                populateTeam(team, jsonObject)
                team
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun populateTeam(team: Team, jsonObject: JSONObject) {
        team.stadiumId = jsonObject.getDataId("venue")
        team.roundIds = jsonObject.getDataIdsAsSet("rounds")
        team.subRegionId = jsonObject.getDataId("region")
        team.organisationId = jsonObject.getDataId("organisation")
        team.featuredCompetitionId = jsonObject.getDataId("featured_competition")
        // Looks the organisation id up again and is true only when it is above zero.
        team.hasOrganisation = jsonObject.getDataId("organisation").toIntOrZero() > 0
    }

}
