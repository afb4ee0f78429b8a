/*
 * Turns a response into a StateEventAM. fromJson unwraps the data object and passes it to
 * toStateEvent, which builds the entity and then fills in the comment count and match id from
 * nested fields.
 */
package com.daltelin.matchevents.data.datasources.remote.adapters

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getCount
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.matchevents.data.datasources.remote.events.StateEventAM
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

/**
 * Read-only adapter: it builds a StateEventAM from a response wrapped in a data object, and
 * serializing with it always throws.
 */
class StateEventJsonAdapter : JsonAdapter<StateEventAM>() {

    @FromJson
    override fun fromJson(reader: JsonReader): StateEventAM {
        val json = reader.getJSONObject()
        val stateEventJson = json.getDataObject()

        return toStateEvent(stateEventJson)
    }

    /**
     * A null object, or a null from createEntity, ends in IllegalArgumentException. Otherwise the
     * fields are set on the created entity, and the method returns the result of copy().
     */
    fun toStateEvent(json: JSONObject?): StateEventAM {
        return json?.createEntity(StateEventAM::class.java)
            ?.also {
                setCommentsAndMatch(it, json)
            }
            ?.copy()
            ?: throw IllegalArgumentException()
    }

    /**
     * Changes the passed entity in place, before toStateEvent calls copy() on it.
     */
    private fun setCommentsAndMatch(stateEvent: StateEventAM, json: JSONObject) {
        stateEvent.numberOfComments = json.getCount("comments")
        stateEvent.matchId = json.getDataId("match")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, stateEvent: StateEventAM?) {
        throw UnsupportedOperationException()
    }
}
