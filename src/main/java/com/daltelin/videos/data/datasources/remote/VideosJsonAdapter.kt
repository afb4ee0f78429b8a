/*
 * Decodes a list response into a Set<Video> by running VideoJsonAdapter.parse on each object that
 * deserializeToSet hands over. Encoding throws UnsupportedOperationException.
 */
package com.daltelin.videos.data.datasources.remote

import com.daltelin.apicommon.json.deserializeToSet
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class VideosJsonAdapter : JsonAdapter<Set<Video>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<Video>? {
        // A new VideoJsonAdapter is made per element; it holds no state.
        return jsonReader.deserializeToSet { jsonObject -> VideoJsonAdapter().parse(jsonObject) }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, videosAl: Set<Video>?) {
        throw UnsupportedOperationException()
    }
}
