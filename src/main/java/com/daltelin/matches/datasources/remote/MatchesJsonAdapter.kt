/*
 * Parses a document holding an array of matches. Each entry goes through
 * MatchJsonAdapter.parseMatch together with the document's shared included array.
 */
package com.daltelin.matches.datasources.remote

import com.daltelin.apicommon.ApiModelParser
import com.daltelin.matches.model.Match
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class MatchesJsonAdapter: JsonAdapter<List<Match?>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): List<Match?>? {
        val matchAdapter = MatchJsonAdapter()

        val document = ApiModelParser.readDocument(jsonReader)
        val data = ApiModelParser.getDataArray(document)

        // A missing data array gives an empty list. Entries that parse to null stay as null
        // elements, so positions follow the data array. A JSONException from parseMatch is not
        // caught here.
        if (data != null) {
            val included = ApiModelParser.getIncludedArray(document)

            val results = ArrayList<Match?>(data.length())
            for (i in 0 until data.length()) {
                val matchData = data.getJSONObject(i)
                results.add(matchAdapter.parseMatch(matchData, included))
            }
            return results.toList()
        }
        return listOf()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, list: List<Match?>?) {
        throw UnsupportedOperationException()
    }

}
