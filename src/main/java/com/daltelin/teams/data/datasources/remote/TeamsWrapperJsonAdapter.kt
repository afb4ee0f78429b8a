/*
 * Reads a paged teams response into a TeamsPage. It parses the teams and the next-page key from
 * the same object. Writing always throws.
 */
package com.daltelin.teams.data.datasources.remote

import com.daltelin.apicommon.json.getNextPageKey
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class TeamsWrapperJsonAdapter : JsonAdapter<TeamsPage>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): TeamsPage? {
        val teamsAdapter = TeamsJsonAdapter()
        // The reader is read only once into this object, so both the team parse and the key lookup
        // use the same object.
        val jsonObject = jsonReader.getJSONObject()
        val apiTeams: Set<Team> = teamsAdapter.parseTeams(jsonObject)
        val nextPageKey = jsonObject.getNextPageKey()

        return TeamsPage(apiTeams, nextPageKey)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: TeamsPage?) {
        throw UnsupportedOperationException()
    }

}
