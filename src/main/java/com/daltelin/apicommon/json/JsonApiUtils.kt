/*
 * Reads JSON laid out as JSON:API documents, with data, included, attributes, relationships and
 * meta members. A Moshi JsonReader is first converted to org.json types. Entities are built from
 * an item's attributes by the shared Moshi adapter. The relationship helpers walk
 * relationships.<field>.data to collect ids, types and counts. Most lookups fall back to -1, an
 * empty string, 0 or an empty collection when a level is missing.
 */
package com.daltelin.apicommon.json

import com.daltelin.apicommon.model.UserIdentitySetter
import com.daltelin.apicommon.model.UserNameSetter
import com.google.gson.Gson
import com.squareup.moshi.JsonReader
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * readJsonValue yields maps, lists and Doubles, which Gson writes back as text for JSONObject to
 * parse. A 5 therefore arrives as 5.0, and getInt still reads it as 5.
 */
fun JsonReader.getJSONObject(): JSONObject = JSONObject(Gson().toJson(this.readJsonValue()))

fun JsonReader.getJSONArray(): JSONArray = JSONArray(Gson().toJson(this.readJsonValue()))

/**
 * The opt variants return null rather than throwing when the member is absent or has another
 * shape.
 */
fun JSONObject.getDataObject(): JSONObject? = optJSONObject("data")
fun JSONObject.getDataArray(): JSONArray? = optJSONArray("data")
fun JSONObject.getIncludedArray(): JSONArray? = optJSONArray("included")

/**
 * When attributes is present, only it is parsed, and the outer type and id are copied on
 * afterwards. Otherwise the whole object is parsed and nothing is copied.
 */
fun <T : UserIdentitySetter> JSONObject.createEntity(type: Class<T>): T? {
    val jsonAdapter = moshi.adapter(type)

    val attributes = this.opt("attributes")
    return if (attributes != null) {
        jsonAdapter.fromJson(attributes.toString())
                ?.also { populateEntity(it, this) }
    } else {
        jsonAdapter.fromJson(toString())
    }
}

/**
 * getInt accepts "7" as 7 but throws on a missing or non-numeric id.
 */
@Throws(JSONException::class)
private fun <T : UserIdentitySetter> populateEntity(entity: T, jsonObject: JSONObject) {
    entity.type = jsonObject.getString("type")
    entity.id = jsonObject.getInt("id")
}

/**
 * Requires attributes: the get operator throws JSONException when it is absent.
 */
@Throws(IOException::class, JSONException::class)
fun <T : UserNameSetter> JSONObject.createEntity(type: Class<T>): T? {
    val attributes = this["attributes"].toString()
    val jsonAdapter = moshi.adapter(type)
    return jsonAdapter.fromJson(attributes)
            ?.also { populateStringEntity(it, this) }
}

@Throws(JSONException::class)
private fun populateStringEntity(entity: UserNameSetter, jsonObject: JSONObject) {
    entity.setLastName(jsonObject.getString("type"))
    entity.setFirstName(jsonObject.getString("id"))
}

/**
 * Null only when attributes is missing; a non-object value throws.
 */
@Throws(JSONException::class)
fun JSONObject.getAttributes(): JSONObject? {
    return if (this.has("attributes")) getJSONObject("attributes") else null
}

/**
 * Returns ids in array order with duplicates kept, e.g. [3, 3, 8]. The result is empty without
 * relationships, but the call throws if relationships lacks rootField or its data array.
 */
fun JSONObject.getDataIds(rootField: String): List<Int> {
    return when {
        this.has("relationships") -> {
            val relationships = this.getJSONObject("relationships")
            (0 until relationships.getJSONObject(rootField).getJSONArray("data").length())
                    .map { relationships.getJSONObject(rootField).getJSONArray("data").getJSONObject(it).getInt("id") }
        }
        else -> emptyList()
    }
}

/**
 * Same cases as getDataIds, reading each id as a string.
 */
fun JSONObject.getDataStringIds(rootField: String): List<String> {
    return when {
        this.has("relationships") -> {
            val relationships = this.getJSONObject("relationships")
            (0 until relationships.getJSONObject(rootField).getJSONArray("data").length())
                    .map { relationships.getJSONObject(rootField).getJSONArray("data").getJSONObject(it).getString("id") }
        }
        else -> emptyList()
    }
}

/**
 * Filters by type, then drops duplicates: type "team" over [(team,3),(player,4),(team,3)] gives
 * {3}.
 */
@Throws(JSONException::class)
fun JSONObject.getDataIds(rootField: String, type: String): Set<Int> {
    return when {
        this.has("relationships") -> {
            val relationships = this.getJSONObject("relationships")
            (0 until relationships.getJSONObject(rootField).getJSONArray("data").length())
                    .map { relationships.getJSONObject(rootField).getJSONArray("data").getJSONObject(it) }
                    .filter { it.getString("type") == type }
                    .map { it.getInt("id") }
                    .toSet()
        }
        else -> emptySet()
    }
}

fun JSONObject.getDataIdsAsSet(rootField: String): Set<Int> = getDataIds(rootField).toSet()

fun JSONObject.getDataStringIdsAsSet(rootField: String): Set<String> = getDataStringIds(rootField).toSet()

/**
 * Returns -1 at the first missing level, and a null data counts as missing. An array-valued data
 * throws.
 */
fun JSONObject.getDataId(rootField: String): Int {
    return if (this.has("relationships")) {
        val relationships = this.getJSONObject("relationships")
        if (relationships.has(rootField)) {
            val root = relationships.getJSONObject(rootField)
            if (root.hasAndIsNotNull("data")) {
                val data = root.getJSONObject("data")
                if (data.has("id")) {
                    data.getInt("id")
                } else {
                    -1
                }
            } else {
                -1
            }
        } else {
            -1
        }
    } else {
        -1
    }
}

/**
 * A stored id of -1 also reads as absent.
 */
fun JSONObject.hasDataId(rootField: String): Boolean = getDataId(rootField) != -1

/**
 * Same walk as getDataId, with an empty string where that returns -1.
 */
@Throws(JSONException::class)
fun JSONObject.getDataType(rootField: String): String {
    return if (this.has("relationships")) {
        val relationships = this.getJSONObject("relationships")
        if (relationships.has(rootField)) {
            val root = relationships.getJSONObject(rootField)
            if (root.hasAndIsNotNull("data")) {
                val data = root.getJSONObject("data")
                if (data.has("type")) {
                    data.getString("type")
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
            ""
        }
    } else {
        ""
    }
}

/**
 * Top-level meta shadows relationships.meta: with meta {total:5} and relationships.meta {count:2},
 * asking for count gives -1.
 */
@Throws(JSONException::class)
fun JSONObject.getMeta(fieldName: String): Int {
    return if (this.has("meta")) {
        val meta = this.getJSONObject("meta")
        if (meta.has(fieldName)) {
            meta.getInt(fieldName)
        } else {
            -1
        }
    } else if (this.has("relationships")) {
        val relationships = this.getJSONObject("relationships")
        if (relationships.has("meta")) {
            val meta = relationships.getJSONObject("meta")
            if (meta.has(fieldName)) {
                meta.getInt(fieldName)
            } else {
                -1
            }
        } else {
            -1
        }
    } else {
        -1
    }
}

/**
 * Returns 0 when relationships or the field is absent or null. Once the field exists, a missing
 * meta or count throws.
 */
fun JSONObject.getCount(rootField: String): Int {
    return when {
        this.has("relationships") -> {
            val relationships = this.getJSONObject("relationships")
            when {
                relationships.hasAndIsNotNull(rootField) -> {
                    val meta = relationships.getJSONObject(rootField).getJSONObject("meta")
                    meta.getInt("count")
                }
                else -> 0
            }
        }
        else -> 0
    }
}

/**
 * isNull is also true for an explicit JSON null, so {"data": null} fails this check.
 */
fun JSONObject.hasAndIsNotNull(member: String): Boolean = this.has(member) && !this.isNull(member)

/**
 * rootField is matched against the type of each related_to entry, not used as a key: "competition"
 * over [(competition,1),(season,2),(competition,1)] gives {1}.
 */
fun JSONObject.getRelatedToDataIds(rootField: String): Set<Int> {
    return when {
        this.has("relationships") -> {
            val dataObject = this.getJSONObject("relationships")
            when {
                dataObject.has("related_to") -> {
                    val relationshipsObject = dataObject.getJSONObject("related_to")
                    when {
                        relationshipsObject.has("data") -> {
                            val arrayOfRelatedCompetitions = relationshipsObject.getJSONArray("data")
                            val relatedCompetitionIds: MutableSet<Int> = mutableSetOf()
                            for (i in 0 until arrayOfRelatedCompetitions.length()) {
                                val obj = arrayOfRelatedCompetitions.getJSONObject(i)
                                if (obj.getString("type") == rootField) {
                                    relatedCompetitionIds.add(obj.getInt("id"))
                                }
                            }
                            relatedCompetitionIds
                        }
                        else -> emptySet()
                    }
                }
                else -> emptySet()
            }
        }
        else -> emptySet()
    }
}
