/*
 * Parses the home feed response into HomeFeedItem objects with the apicommon helper extensions.
 * fromJson reads the whole JSON document and takes its array of records. Each record becomes an
 * item through parseModel, and target, timestamp and related fields are then filled in from the
 * same object. Writing JSON is not supported.
 */
package com.daltelin.homefeed.data.datasources.remote

import com.daltelin.apicommon.getField
import com.daltelin.apicommon.getMeta
import com.daltelin.apicommon.getPath
import com.daltelin.apicommon.getStringField
import com.daltelin.apicommon.parseModel
import com.daltelin.apicommon.readJson
import com.daltelin.apicommon.toJsonArray
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

class HomeFeedJsonAdapter : JsonAdapter<List<HomeFeedItem>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): List<HomeFeedItem> {
        // If readJson or toJsonArray yields null, the feed is treated as empty rather than as an
        // error.
        val data = readJson(jsonReader)?.toJsonArray() ?: return emptyList()

        val items = ArrayList<HomeFeedItem>(data.length())
        for (index in 0 until data.length()) {
            items += parseItem(data.getJSONObject(index))
        }

        return items.toList()
    }

    private fun parseItem(obj: JSONObject): HomeFeedItem {
        // A single record that parseModel cannot map makes the whole response fail with
        // IllegalArgumentException. A record that maps is populated and then copied.
        return obj.parseModel<HomeFeedItem>()?.also { populateItem(it, obj) }?.copy() ?: throw IllegalArgumentException()
    }

    private fun populateItem(item: HomeFeedItem, obj: JSONObject) {
        item.targetId = obj.getField("target")
        item.targetType = obj.getStringField("target")
        // Items without a meta timestamp get 0L.
        item.timestamp = obj.getMeta()?.getLong("timestamp") ?: 0L

        item.relatedTeams = obj.getPath(
            "related",
            "teams"
        )

        item.relatedCompetitions = obj.getPath(
            "related",
            "competitions"
        )

        item.popularHomeFeedCategories = obj.getPath(
            "related",
            "popular_home_feed_categories"
        )
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: List<HomeFeedItem>?) {
        throw UnsupportedOperationException()
    }

}
