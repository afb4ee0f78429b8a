/*
 * Decodes a single TopRegion from JSON by reading it into a JSONObject and handing it to
 * ApiModelParser. Encoding is not supported.
 */
package com.daltelin.topregions.data.datasources.remote

import com.daltelin.apicommon.ApiModelParser
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class TopRegionJsonAdapter : JsonAdapter<TopRegion>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): TopRegion? {
        val jsonObj = ApiModelParser.toJsonObject(ApiModelParser.readJson(jsonReader))
        return parseRegion(jsonObj)
    }

    @ToJson
    override fun toJson(jsonWriter: JsonWriter, team: TopRegion?) {
        // Decoding only: serialising a region always throws.
        throw UnsupportedOperationException()
    }

    /**
     * Returns null when there is no object. The set adapter reuses this for each array element.
     */
    internal fun parseRegion(jsonObj: JSONObject?): TopRegion? {
        return if (jsonObj != null) {
            ApiModelParser.parse(jsonObj, TopRegion::class.java)
        } else null
    }
}
