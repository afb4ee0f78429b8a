/*
 * Converts the follows resource between its JSON:API document form and FollowsAM for Moshi.
 * Reading parses the input into a JSONObject and takes its data object. It builds the entity from
 * that object and fills the three id lists from the followed_* relationships. Writing emits a data
 * object holding the relationships, then the resource's own type and id. Each relationship holds a
 * data array of type and id pairs.
 */
package com.daltelin.follows.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataIds
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.follows.model.FollowsAM
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class FollowsJsonAdapter : JsonAdapter<FollowsAM>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): FollowsAM? {
        return parseFollows(jsonReader.getJSONObject().getDataObject())
    }

    private fun parseFollows(`object`: JSONObject?): FollowsAM? {
        // A missing data object gives null instead of an exception.
        `object`?.let {
            val followApiModel = it.createEntity(FollowsAM::class.java)
            // When createEntity returns null, no fields are applied and null is returned.
            followApiModel?.applyFields(it)
            return followApiModel
        }
        return null
    }

    private fun FollowsAM.applyFields(`object`: JSONObject) {
        this.teams = `object`.getDataIds("followed_teams")
        this.competitions = `object`.getDataIds("followed_competitions")
        this.players = `object`.getDataIds("followed_players")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, followsApiModel: FollowsAM?) {
        // Null cannot be written as a follows document, so it is rejected with
        // IllegalArgumentException.
        if (followsApiModel == null) throw IllegalArgumentException()
        writeData(writer, followsApiModel)
    }

    private fun writeData(writer: JsonWriter, followsApiModel: FollowsAM) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()
        writeRelationships(writer, followsApiModel)
        writer.name("type").value(followsApiModel.type)
        // The id is written as a string, for example 42 becomes "42".
        writer.name("id").value(followsApiModel.id.toString())
        writer.endObject()
        writer.endObject()
    }

    private fun writeRelationships(writer: JsonWriter, followsApiModel: FollowsAM) {
        writer.name("relationships")
        writer.beginObject()

        // The relationship key and the item type differ: followed_teams holds items of type teams.
        writeRelationship(writer, "followed_teams", "teams", followsApiModel.teams)
        writeRelationship(writer, "followed_players", "players", followsApiModel.players)
        writeRelationship(writer, "followed_competitions", "competitions", followsApiModel.competitions)

        writer.endObject()
    }

    /**
     * For list [7] with teams this writes "followed_teams": {"data": [{"type": "teams", "id":
     * "7"}]}; an empty list writes an empty data array.
     */
    private fun writeRelationship(writer: JsonWriter, name: String, type: String, list: List<Int>) {
        writer.name(name)
        writer.beginObject()
        writer.name("data")
        writer.beginArray()
        writeResources(writer, type, list)
        writer.endArray()
        writer.endObject()
    }

    private fun writeResources(writer: JsonWriter, type: String, list: List<Int>) {
        for (s in list) {
            writer.beginObject()
            writer.name("type").value(type)
            writer.name("id").value(s.toString())
            writer.endObject()
        }
    }

}
