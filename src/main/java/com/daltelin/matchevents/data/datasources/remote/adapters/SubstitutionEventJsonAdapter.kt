/*
 * Turns a response into a SubstitutionEventAM in three steps. fromJson unwraps the data object,
 * toSubstitutionEvent creates the entity, and setSubstitutionFields adds three ids and a count
 * read from nested fields.
 */
package com.daltelin.matchevents.data.datasources.remote.adapters

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getCount
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.matchevents.data.datasources.remote.events.SubstitutionEventAM
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

/**
 * Read-only adapter: it builds a SubstitutionEventAM from a response wrapped in a data object, and
 * serializing with it always throws.
 */
class SubstitutionEventJsonAdapter : JsonAdapter<SubstitutionEventAM>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): SubstitutionEventAM {
        val json = jsonReader.getJSONObject()
        val substitutionEventJson = json.getDataObject()
        return toSubstitutionEvent(substitutionEventJson)
    }

    /**
     * This can also be called with an already unwrapped object. A null object or a null from
     * createEntity throws IllegalArgumentException instead of returning null.
     */
    fun toSubstitutionEvent(json: JSONObject?): SubstitutionEventAM {
        return json?.createEntity(SubstitutionEventAM::class.java)
            ?.also { setSubstitutionFields(it, json) }
            ?.copy()
            ?: throw IllegalArgumentException()
    }

    /**
     * Sets four fields on the created entity before copy() runs: the match, player_on and
     * player_off ids and the comments count.
     */
    private fun setSubstitutionFields(substitutionEvent: SubstitutionEventAM, json: JSONObject) {
        substitutionEvent.matchId = json.getDataId("match")
        substitutionEvent.numberOfComments = json.getCount("comments")
        substitutionEvent.playerOnId = json.getDataId("player_on")
        substitutionEvent.playerOffId = json.getDataId("player_off")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, substitutionEvent: SubstitutionEventAM?) {
        throw UnsupportedOperationException()
    }
}
