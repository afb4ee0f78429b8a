/*
 * Moshi adapter for a response holding many competitions. It parses each element with
 * CompetitionJsonAdapter.parseCompetition and collects the results into a set.
 */
package com.daltelin.competitions.data.datasources.remote

import com.daltelin.apicommon.json.deserializeToSet
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class CompetitionsJsonAdapter : JsonAdapter<Set<CompetitionApiModel>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<CompetitionApiModel>? {
        // A new single-competition adapter is made for each element.
        return jsonReader.deserializeToSet { CompetitionJsonAdapter().parseCompetition(it) }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, competitions: Set<CompetitionApiModel>?) {
        // The adapter only reads; serialising a set of competitions always throws.
        throw UnsupportedOperationException()
    }


}
