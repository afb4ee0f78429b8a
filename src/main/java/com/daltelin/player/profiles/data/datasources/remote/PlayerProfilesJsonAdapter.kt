/*
 * Turns a multi-player response into a set of RemotePlayerProfile objects. It accepts either a
 * "data" array or a single "data" object. A fresh PlayerProfileJsonAdapter parses each element.
 * The adapter only reads; writing throws UnsupportedOperationException.
 */
package com.daltelin.player.profiles.data.datasources.remote

import com.daltelin.apicommon.json.getDataArray
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class PlayerProfilesJsonAdapter : JsonAdapter<Set<RemotePlayerProfile>>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Set<RemotePlayerProfile> {
        val jsonObject = reader.getJSONObject()
        return fromJsonObject(jsonObject)
    }

    fun fromJsonObject(json: JSONObject): Set<RemotePlayerProfile> {
        val profileAdapter = PlayerProfileJsonAdapter()

        val dataArray = json.getDataArray()
        if (dataArray != null) {
            // Elements that fail to parse are dropped rather than failing the whole set. For
            // example, three entries with one yielding null give a set of two, and toSet also
            // merges profiles that are equal.
            return (0 until dataArray.length()).map {
                profileAdapter.fromJsonObject(dataArray.getJSONObject(it))
            }.filterNotNull().toSet()
        } else {
            //If the data object isn't an array, it should be an object. Return the entity of that object.
            json.getDataObject()?.let {
                val remotePlayerProfile = profileAdapter.fromJsonObject(it)
                if (remotePlayerProfile != null) {
                    return setOf(remotePlayerProfile)
                }
            }
        }

        // Reached when there is neither a data array nor a data object, or when the single object
        // did not parse.
        return emptySet()
    }

    //Only supports deserialization.
    @ToJson
    override fun toJson(writer: JsonWriter, set: Set<RemotePlayerProfile>?) {
        throw UnsupportedOperationException()
    }
}
