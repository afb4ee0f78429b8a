package com.daltelin.apicommon.json

import com.daltelin.apicommon.model.ApiResource
import org.json.JSONObject

/**
 * Like createEntity, but for resources whose id is text: the attributes are parsed, then type and
 * id are copied from the outer object as strings.
 */
inline fun <reified T : ApiResource> JSONObject.createEntityFromString(): T? {
    val attributes = optJSONObject("attributes") ?: return null
    return moshi.adapter(T::class.java).fromJson(attributes.toString())?.also {
        it.type = getString("type")
        it.id = getString("id")
    }
}

/**
 * The cursor value of the "page[cursor]" parameter in links.next, or "" when there is no next page.
 */
fun JSONObject.getNextPageKey(): String {
    val next = optJSONObject("links")?.optString("next").orEmpty()
    val cursorKey = "page[cursor]="
    val start = next.indexOf(cursorKey)
    if (start == -1) return ""
    return next.substring(start + cursorKey.length).substringBefore('&')
}
