/*
 * Moshi adapter that builds a SeasonAM from a season response. It reads the whole JSON object,
 * takes its data object and maps that into the model. It only reads, and writing throws.
 */
package com.daltelin.seasons.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class SeasonJsonAdapter : JsonAdapter<SeasonAM?>() {

    @FromJson
    override fun fromJson(reader: JsonReader): SeasonAM? {
        val jsonObject = reader.getJSONObject()
        val dataObject = jsonObject.getDataObject()

        return parseSeason(dataObject)
    }

    /**
     * Returns null for a null object. SeasonsJsonAdapter reuses this method to parse each element
     * it deserializes.
     */
    fun parseSeason(json: JSONObject?): SeasonAM? {
        return json?.createEntity(SeasonAM::class.java)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: SeasonAM?) {
        throw UnsupportedOperationException()
    }

}
