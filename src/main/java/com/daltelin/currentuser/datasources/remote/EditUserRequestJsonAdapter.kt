/*
 * Writes EditUserRequest by hand as a flat JSON object for the edit-profile request body. Reading
 * is not supported and throws. toJson rejects a null writer or value, then writeUser writes the
 * fields in a fixed order.
 */
package com.daltelin.currentuser.datasources.remote

import com.daltelin.currentuser.model.EditUserRequest
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class EditUserRequestJsonAdapter : JsonAdapter<EditUserRequest>() {

    @FromJson
    override fun fromJson(reader: JsonReader): EditUserRequest {
        throw UnsupportedOperationException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter?, value: EditUserRequest?) {
        if (value == null || writer == null) throw IllegalArgumentException()
        writeUser(writer, value)
    }

    private fun writeUser(writer: JsonWriter, request: EditUserRequest) {
        writer.apply {
            beginObject()
            name("username").value(request.username)
            name("email").value(request.email)
            name("firstName").value(request.firstName)
            name("lastName").value(request.lastName)
            // A team id of zero or below leaves the key out entirely. For example, 7 writes
            // "favouriteTeam":7 and 0 writes nothing. The JSON key is favouriteTeam, not the
            // property name.
            if (request.favouriteTeamId > 0) name("favouriteTeam").value(request.favouriteTeamId)
            endObject()
        }
    }

}
