/*
 * Decodes a search response array into a list of competition, team and player results for Moshi.
 * The id string of each array element routes it to a type-specific parser. That parser builds the
 * model with ApiModelParser.parseResource, fills ordering and target from the same object, and
 * returns a copy. Elements whose id names none of the three types are dropped. A null model throws
 * IllegalArgumentException and aborts the whole decode. Encoding always throws.
 */
package com.daltelin.search.datasources.remote

import com.daltelin.apicommon.ApiModelParser
import com.daltelin.search.model.CompetitionSearchResult
import com.daltelin.search.model.PlayerSearchResult
import com.daltelin.search.model.SearchResult
import com.daltelin.search.model.TeamSearchResult
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

/**
 * Moshi JSON adapter that parses the whole search response into a list of competition, team and player
 * search results. Writing search results to JSON is not supported.
 */
class SearchJsonAdapter : JsonAdapter<List<SearchResult>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): List<SearchResult> {
        // A null array leads straight to the empty list. No JSONException is caught here, so a
        // non-object element or a missing id escapes fromJson.
        val searchResponseJsonArray = ApiModelParser.toJsonArray(ApiModelParser.readJson(jsonReader))
        if (searchResponseJsonArray != null) {
            val searchResponseJsonArrayLength = searchResponseJsonArray.length()

            val searchResults = mutableListOf<SearchResult?>()
            for (i in 0 until searchResponseJsonArrayLength) {
                val searchResponseObj = searchResponseJsonArray.getJSONObject(i)
                searchResults.add(parseResult(searchResponseObj))
            }

            // Drops the elements that parseResult mapped to null and keeps the input order of the
            // rest.
            return searchResults.filterNotNull()
        }

        return emptyList()
    }

    private fun parseResult(searchResponseObj: JSONObject): SearchResult? {
        val id = searchResponseObj.getString("id")
        // Keywords are checked by substring in this order, so an id containing both "competitions"
        // and "teams" is parsed as a competition.
        return when {
            id.contains("competitions") -> {
                parseCompetition(searchResponseObj)
            }
            id.contains("teams") -> {
                parseTeam(searchResponseObj)
            }
            id.contains("players") -> {
                parsePlayer(searchResponseObj)
            }
            else -> null
        }
    }

    private fun parseCompetition(searchResponseObj: JSONObject): CompetitionSearchResult {
        val competition = ApiModelParser.parseResource(searchResponseObj, CompetitionSearchResult::class.java)

        // A null resource counts as malformed input: the exception leaves fromJson instead of
        // skipping this one element.
        if (competition == null) {
            throw IllegalArgumentException()
        } else {
            bindCompetition(competition, searchResponseObj)
            // Binding runs before copy(), so the returned object is a copy of the bound instance.
            return competition.copy()
        }
    }

    private fun bindCompetition(competition: CompetitionSearchResult, objJson: JSONObject) {
        // ordering is read with parseAttribute and target with parseField, the same split as in
        // bindTeam and bindPlayer.
        competition.ordering = ApiModelParser.parseAttribute(objJson, "ordering")
        competition.target = ApiModelParser.parseField(objJson, "target")
    }

    private fun parseTeam(searchResponseObj: JSONObject): TeamSearchResult {
        val team = ApiModelParser.parseResource(searchResponseObj, TeamSearchResult::class.java)

        if (team == null) {
            throw IllegalArgumentException()
        } else {
            bindTeam(team, searchResponseObj)
            return team.copy()
        }
    }

    private fun bindTeam(team: TeamSearchResult, objJson: JSONObject) {
        team.ordering = ApiModelParser.parseAttribute(objJson, "ordering")
        team.target = ApiModelParser.parseField(objJson, "target")
    }

    private fun parsePlayer(searchResponseObj: JSONObject): PlayerSearchResult {
        val player = ApiModelParser.parseResource(searchResponseObj, PlayerSearchResult::class.java)

        if (player == null) {
            throw IllegalArgumentException()
        } else {
            bindPlayer(player, searchResponseObj)
            return player.copy()
        }
    }

    private fun bindPlayer(player: PlayerSearchResult, objJson: JSONObject) {
        player.ordering = ApiModelParser.parseAttribute(objJson, "ordering")
        player.target = ApiModelParser.parseField(objJson, "target")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: List<SearchResult>?) {
        throw UnsupportedOperationException()
    }
}
