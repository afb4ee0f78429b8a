/*
 * Moshi adapter for responses that hold many sub-regions. deserializeToSet hands each element to a
 * fresh SubRegionJsonAdapter's parseSubRegion and collects the results into a set, so equal models
 * merge. Writing is unsupported.
 */
package com.daltelin.subregions.data.datasources.remote

import com.daltelin.apicommon.json.deserializeToSet
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class SubRegionsJsonAdapter : JsonAdapter<Set<SubRegionApiModel>>() {
    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<SubRegionApiModel>
            = jsonReader.deserializeToSet { SubRegionJsonAdapter().parseSubRegion(it) }

    /**
     * Serialising sets is never needed by the service, so this throws.
     */
    @ToJson
    override fun toJson(writer: JsonWriter, value: Set<SubRegionApiModel>?) {
        throw UnsupportedOperationException()
    }
}
