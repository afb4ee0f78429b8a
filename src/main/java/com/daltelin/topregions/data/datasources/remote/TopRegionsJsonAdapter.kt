/*
 * Decodes the top regions response, a JSON array, into a set of regions. Each element is parsed by
 * TopRegionJsonAdapter.parseRegion. Elements that parse to null are dropped, and duplicates
 * collapse by TopRegion equality. If the body is not an array, the result is an empty set.
 */
package com.daltelin.topregions.data.datasources.remote

import com.daltelin.apicommon.ApiModelParser
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class TopRegionsJsonAdapter : JsonAdapter<Set<TopRegion>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<TopRegion>? {
        val regionJsonAdapter = TopRegionJsonAdapter()

        val jsonObj = ApiModelParser.readJson(jsonReader)
        val jsonRegionsArray = ApiModelParser.toJsonArray(jsonObj)

        // For example, three elements where one parses to null give a set of at most two regions.
        return if (jsonRegionsArray != null) {
            (0 until jsonRegionsArray.length()).map { i ->
                regionJsonAdapter.parseRegion(jsonRegionsArray.getJSONObject(i))
            }.filterNotNull().toSet()
        } else emptySet()
    }

    @ToJson
    override fun toJson(jsonWriter: JsonWriter, teams: Set<TopRegion>?) {
        // Decoding only: serialising the set always throws.
        throw UnsupportedOperationException()
    }
}
