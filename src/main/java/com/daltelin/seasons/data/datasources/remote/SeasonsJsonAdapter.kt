/*
 * Moshi adapter that reads a season collection into a set of SeasonAM, passing each element to
 * SeasonJsonAdapter.parseSeason. Writing is not supported.
 */
package com.daltelin.seasons.data.datasources.remote

import com.daltelin.apicommon.json.deserializeToSet
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class SeasonsJsonAdapter : JsonAdapter<Set<SeasonAM>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<SeasonAM> {
        // Elements are collected into a Set, so data-class instances with equal fields count once.
        return jsonReader.deserializeToSet { SeasonJsonAdapter().parseSeason(it) }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Set<SeasonAM>?) {
        throw UnsupportedOperationException()
    }

}
