/*
 * Moshi adapter that turns one sub-region response into a SubRegionApiModel. It reads the whole
 * body as a JSONObject, takes its data object, creates the entity through createEntity and then
 * fills the two relation fields. Writing JSON is not supported: toJson throws.
 */
package com.daltelin.subregions.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataIdsAsSet
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class SubRegionJsonAdapter : JsonAdapter<SubRegionApiModel>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): SubRegionApiModel? {
        val json = jsonReader.getJSONObject()
        return parseSubRegion(json.getDataObject())
    }

    /**
     * Public so that SubRegionsJsonAdapter can reuse it for each element of a list. It returns
     * null when json is null or createEntity yields null.
     */
    fun parseSubRegion(json: JSONObject?): SubRegionApiModel? {
        json?.createEntity(SubRegionApiModel::class.java)?.let {
            it.populateFields(json)
            return it
        }
        return null
    }


    /**
     * topRegionId comes from the region_group relation and competitionIds from the competitions id
     * array, neither of which is a plain annotated field.
     */
    private fun SubRegionApiModel.populateFields(json: JSONObject) {
        topRegionId = json.getDataId(TOP_REGION_KEY)
        competitionIds = json.getDataIdsAsSet(JSON_ARRAY_NAME)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: SubRegionApiModel?) {
        throw UnsupportedOperationException()
    }

    companion object {
        private const val TOP_REGION_KEY = "region_group"
        private const val JSON_ARRAY_NAME = "competitions"
    }
}
