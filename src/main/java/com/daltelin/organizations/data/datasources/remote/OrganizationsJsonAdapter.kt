/*
 * Decodes a response holding several organizations into a set by passing each element to
 * OrganizationJsonAdapter.toOrganization; encoding is not supported.
 */
package com.daltelin.organizations.data.datasources.remote

import com.daltelin.apicommon.json.deserializeToSet
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class OrganizationsJsonAdapter : JsonAdapter<Set<OrganizationModel>>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Set<OrganizationModel> {
        // A fresh OrganizationJsonAdapter is created for each element decoded.
        return jsonReader.deserializeToSet { OrganizationJsonAdapter().toOrganization(it) }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, set: Set<OrganizationModel>?) {
        throw UnsupportedOperationException()
    }
}
