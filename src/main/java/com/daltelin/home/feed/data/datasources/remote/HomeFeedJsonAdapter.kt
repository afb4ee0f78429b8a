/*
 * Moshi adapter that reads a home feed response into a set of HomeFeedItem. It does not write
 * JSON. The whole payload is loaded as an org.json object. Each element of its data array is
 * created with createEntity and then filled from its "target", "attributes" and "related"
 * sections.
 */
package com.daltelin.home.feed.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getAttributes
import com.daltelin.apicommon.json.getDataArray
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataIds
import com.daltelin.apicommon.json.getDataType
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class HomeFeedJsonAdapter : JsonAdapter<Set<HomeFeedItem>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<HomeFeedItem> {
        // The whole response is loaded into memory as one JSONObject before any item is parsed.
        val json = jsonReader.getJSONObject()

        val dataArray = json.getDataArray()
        // A response with no data array gives an empty set and is not treated as an error.
        if (dataArray != null) {
            val iterator = dataArray.let { 0.until(it.length()) }

            // Items are mapped in array order. toSet then drops duplicates using
            // HomeFeedItem.equals, so an array of 3 entries with two identical ones gives a set of
            // 2.
            return iterator.map { index ->
                val itemJson = dataArray.getJSONObject(index)
                parseItem(itemJson)
            }.filterNotNull().toSet()
        }

        return emptySet()
    }

    private fun parseItem(json: JSONObject): HomeFeedItem {
        // If createEntity returns null, this throws. That aborts the parse of the entire response,
        // not just this one item.
        return json.createEntity(HomeFeedItem::class.java)?.apply {
            populateItem(this, json)
        } ?: throw IllegalArgumentException()
    }

    private fun populateItem(item: HomeFeedItem, json: JSONObject) {
        // The id and type come from the "target" relationship, not from the feed entry's own
        // fields.
        item.id = json.getDataId("target")
        item.type = json.getDataType("target")

        // A missing attributes object gives 0. If attributes exists but has no numeric
        // "timestamp", org.json's getLong throws a JSONException.
        item.timestamp = json.getAttributes()?.getLong("timestamp") ?: 0

        item.teamIds = json.getDataIds("related", "teams")
        item.competitionIds = json.getDataIds("related", "competitions")
        item.popularIds = json.getDataIds("related", "popular_home_feed_categories")
    }

    @ToJson
    override fun toJson(writer: JsonWriter, feedItems: Set<HomeFeedItem>?) {
        // Any attempt to serialize a set of items throws.
        throw UnsupportedOperationException()
    }
}
