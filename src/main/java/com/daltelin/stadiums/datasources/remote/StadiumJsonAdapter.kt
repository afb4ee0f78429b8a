/*
 * Moshi adapter that turns an API response into a StadiumAM. It reads the whole JSON into a
 * JSONObject, takes the data object with getDataObject and builds the entity with createEntity.
 * Only reading is supported, and any attempt to serialise throws.
 */
package com.daltelin.stadiums.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.daltelin.stadiums.model.StadiumAM
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class StadiumJsonAdapter : JsonAdapter<StadiumAM>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): StadiumAM? = createStadium(jsonReader.getJSONObject().getDataObject())

    /**
     * When given null it returns null, so fromJson yields null instead of failing when there is no
     * data object.
     */
    fun createStadium(jsonObject: JSONObject?): StadiumAM? {
        if (jsonObject != null) {
            return jsonObject.createEntity(StadiumAM::class.java)
        } else {
            return null
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: StadiumAM?) {
        throw UnsupportedOperationException()
    }
}
