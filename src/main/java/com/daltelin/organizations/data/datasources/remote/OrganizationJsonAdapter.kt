/*
 * Moshi adapter that decodes one organization by reading the whole JSON value into an org.json
 * object, unwrapping its data object and building an OrganizationModel from it. Encoding is not
 * supported. toOrganization is also reused per element by OrganizationsJsonAdapter.
 */
package com.daltelin.organizations.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class OrganizationJsonAdapter : JsonAdapter<OrganizationModel>() {
    @FromJson
    override fun fromJson(reader: JsonReader): OrganizationModel? {
        return toOrganization(reader.getJSONObject().getDataObject())
    }

    @ToJson
    override fun toJson(writer: JsonWriter, `object`: OrganizationModel?) {
        // Any attempt to serialize an organization fails here.
        throw UnsupportedOperationException()
    }

    /**
     * A null object yields null instead of an entity.
     */
    fun toOrganization(jsonObject: JSONObject?): OrganizationModel? {
        return jsonObject?.createEntity(OrganizationModel::class.java)
    }
}
