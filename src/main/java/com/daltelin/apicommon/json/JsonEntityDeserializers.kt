/*
 * Turns a JSON document into entities by passing each item of its data member to a deserializer
 * supplied by the caller. JsonReader input is first converted with getJSONObject, and every object
 * and reader entry point ends in deserializeEntities. The Set variants only collapse equal
 * entities. The JSONArray helpers select items by type, or by type and id, instead.
 */
package com.daltelin.apicommon.json

import com.daltelin.apicommon.model.UserIdentitySetter
import com.daltelin.apicommon.model.UserNameSetter
import com.squareup.moshi.JsonReader
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun <EntityType : UserIdentitySetter> JsonReader.deserializeToSet(itemDeserializer: (JSONObject) -> EntityType?): Set<EntityType> {
    return deserialize(itemDeserializer).toSet()
}

fun <EntityType : UserIdentitySetter> JsonReader.deserialize(itemDeserializer: (JSONObject) -> EntityType?): List<EntityType> {
    return this.getJSONObject().deserializeEntities(itemDeserializer)
}

fun <EntityType : UserIdentitySetter> JSONObject.deserializeToSet(itemDeserializer: (JSONObject) -> EntityType?): Set<EntityType> {
    return deserialize(itemDeserializer).toSet()
}

fun <EntityType : UserIdentitySetter> JSONObject.deserialize(itemDeserializer: (JSONObject) -> EntityType?): List<EntityType> {
    return this.deserializeEntities(itemDeserializer)
}

/**
 * A data array wins: items the deserializer returns as null are dropped, and an empty array yields
 * an empty list without trying the object form. Only when data is not an array is it read as one
 * object, giving at most one item. No usable data gives an empty list.
 */
private fun <EntityType : UserIdentitySetter> JSONObject.deserializeEntities(itemDeserializer: (JSONObject) -> EntityType?): List<EntityType> {
    //try deserialising data as an array
    var items = getDataArray()?.let { array ->
        (0 until array.length())
                .map { itemDeserializer(array.getJSONObject(it)) }
                .filterNotNull()
    }

    if (items == null) {
        //try deserialising data as an object
        items = getDataObject()?.let { itemDeserializer(it) }?.let { listOf(it) }
    }
    //return deserialised items from data objects or empty list
    return items ?: emptyList<EntityType>()
}


/**
 * An empty targetType takes every element, otherwise only elements whose type matches. Every
 * element must be an object, or getJSONObject throws.
 */
fun <EntityType : UserNameSetter> JSONArray.fromJson(targetType: String, itemDeserializer: (JSONObject) -> EntityType?): Set<EntityType> {
    return if (targetType.isEmpty()) {
        (0 until this.length())
                .map { getJSONObject(it) }
                .map(itemDeserializer)
                .filterNotNull()
                .toSet()
    } else {
        filterByType(targetType).map { itemDeserializer(it) }.filterNotNull().toSet()
    }
}

@Throws(JSONException::class)
fun JSONArray.filterByType(targetType: String): List<JSONObject> {
    return (0 until length())
            .map { getJSONObject(it) }
            .filter { it.getString("type") == targetType }
}

// null when no object or more than one object matches
@Throws(JSONException::class)
fun JSONArray.filterByTypeAndId(targetType: String, id: Int): JSONObject? {
    return (0 until length())
            .map { getJSONObject(it) }
            .singleOrNull { it.getString("type") == targetType && it.getInt("id") == id }
}
