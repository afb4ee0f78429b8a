/*
 * Moshi adapter for the full region-groups response. It turns each element into a
 * TopRegionApiModel by delegating to TopRegionJsonAdapter.parseRegion.
 */
package com.daltelin.top.regions.data.datasources.remote

import com.daltelin.apicommon.json.deserializeToSet
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class TopRegionsJsonAdapter : JsonAdapter<Set<TopRegionApiModel>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<TopRegionApiModel> {
        // A new single-region adapter is created for each element; parseRegion keeps no state.
        return jsonReader.deserializeToSet {
            TopRegionJsonAdapter().parseRegion(it)
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, set: Set<TopRegionApiModel>?) {
        // Serialization of the set is not supported and throws.
        throw UnsupportedOperationException()
    }
}
