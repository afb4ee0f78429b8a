/*
 * Moshi adapter that reads one top region from a JSON payload. It first converts the payload into
 * an org.json object and unwraps its data object. The same parse step is reused for each element
 * of the set adapter.
 */
package com.daltelin.top.regions.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class TopRegionJsonAdapter : JsonAdapter<TopRegionApiModel>() {

    @FromJson
    override fun fromJson(reader: JsonReader): TopRegionApiModel? {
        // The whole value is read into a JSONObject first, and only its data object is mapped.
        return parseRegion(reader.getJSONObject().getDataObject())
    }

    /**
     * Returns null when given null; otherwise createEntity builds the model from the object's
     * fields.
     */
    fun parseRegion(jsonObject: JSONObject?): TopRegionApiModel? {
        return jsonObject?.createEntity(TopRegionApiModel::class.java)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, region: TopRegionApiModel?) {
        // Writing is not supported; any attempt to serialize throws.
        throw UnsupportedOperationException()
    }
}
