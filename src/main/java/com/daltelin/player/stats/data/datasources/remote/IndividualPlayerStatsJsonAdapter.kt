/*
 * Moshi adapter for one player stats entry: the JSON is read into a JSONObject, its data object is
 * turned into a PlayerStatsApiModel, and the player, season, team and competition ids are filled
 * in afterwards. Writing JSON is not supported.
 */
package com.daltelin.player.stats.data.datasources.remote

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

internal class IndividualPlayerStatsJsonAdapter : JsonAdapter<PlayerStatsApiModel>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): PlayerStatsApiModel? =
        jsonReader.getJSONObject().run {
            parsePlayerStats(getDataObject())
        }

    /**
     * Null input, or an object createEntity cannot build, gives null; PlayerStatsJsonAdapter
     * relies on this to drop entries.
     */
    internal fun parsePlayerStats(jsonObject: JSONObject?): PlayerStatsApiModel? =
        jsonObject?.run {
            createEntity(PlayerStatsApiModel::class.java)?.applyIds(this)
        }

    private fun PlayerStatsApiModel.applyIds(jsonObject: JSONObject) = apply {
        playerId = jsonObject.getDataId("player")
        seasonId = jsonObject.getDataId("season")
        teamId = jsonObject.getDataId("team")
        competitionId = jsonObject.getDataId("competition")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, playerStats: PlayerStatsApiModel?) {
        throw UnsupportedOperationException()
    }
}
