/*
 * Writes a PlayerProfileContributionAM as a JSON:API style document: a top-level "data" object
 * holding the resource type, an "attributes" object and an optional "relationships" object. toJson
 * hands the model to writeResource, which opens both wrapper objects and calls writeAttributes and
 * then writeRelationships, so both land inside "data". Reading throws
 * UnsupportedOperationException.
 */
package com.daltelin.player.profiles.data.datasources.remote

import com.daltelin.model.entity.Handedness
import com.daltelin.model.entity.PlayerPosition
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Only supports serialization.
 */
internal class PlayerProfileContributionJsonAdapter : JsonAdapter<PlayerProfileContributionAM>() {
    @FromJson
    override fun fromJson(reader: JsonReader): PlayerProfileContributionAM? {
        throw UnsupportedOperationException()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, am: PlayerProfileContributionAM?) {
        // A null model throws NullPointerException here, so callers must pass a non-null
        // contribution.
        writeResource(writer, am!!)
    }

    private fun writeResource(writer: JsonWriter, am: PlayerProfileContributionAM) {
        writer.beginObject()
        writer.name("data")
        writer.beginObject()
        writer.name("type").value(am.resourceType)
        writeAttributes(writer, am)
        writeRelationships(writer, am)
        writer.endObject()
        writer.endObject()
    }

    private fun writeAttributes(writer: JsonWriter, am: PlayerProfileContributionAM) {
        writer.name("attributes")
        writer.beginObject()

        // is_update is always written; every other attribute is left out when it is empty, UNKNOWN
        // or not positive, so the server only sees fields that were filled in.
        writer.name("is_update").value(am.isUpdate)
        // weight, height and number are sent as JSON numbers, so any non-empty value must be plain
        // integer text: "75" becomes 75, while "75.5" makes toLong throw NumberFormatException.
        if (am.weight.isNotEmpty()) writer.name("weight").value(am.weight.toLong())
        if (am.height.isNotEmpty()) writer.name("height").value(am.height.toLong())
        if (am.picture.isNotEmpty()) writer.name("picture").value(am.picture)
        if (am.givenName.isNotEmpty()) writer.name("given_name").value(am.givenName)
        if (am.familyName.isNotEmpty()) writer.name("family_name").value(am.familyName)
        if (am.position != PlayerPosition.UNKNOWN) writer.name("position").value(am.positionCode)
        if (am.number.isNotEmpty()) writer.name("number").value(am.number.toLong())
        if (am.dominantFoot != Handedness.UNKNOWN) writer.name("dominant_foot").value(am.dominantFootCode)
        // A dateOfBirth of 0 or below is treated as absent.
        if (am.dateOfBirth > 0) writer.name("date_of_birth").value(am.dateOfBirth)
        if (am.email.isNotEmpty()) writer.name("email").value(am.email)
        if (am.phoneNumber.isNotEmpty()) writer.name("phone_number").value(am.phoneNumber)
        if (am.postCode.isNotEmpty()) writer.name("post_code").value(am.postCode)
        if (am.addressLineOne.isNotEmpty()) writer.name("address_line_1").value(am.addressLineOne)
        writer.endObject()
    }

    private fun writeRelationships(writer: JsonWriter, am: PlayerProfileContributionAM) {
        // With a teamId of 0 or below, no relationships object is written at all, not even the
        // player link.
        if (am.teamId > 0) {
            writer.name("relationships")
            writer.beginObject()

            writer.name("team")
            writer.beginObject()
            writer.name("data")
            writer.beginObject()
            writer.name("id").value(am.teamId.toLong())
            writer.name("type").value("teams")
            writer.endObject()
            writer.endObject()

            // This check sits inside the team check: playerId 12 with teamId 3 writes both links,
            // but playerId 12 with teamId 0 writes neither.
            if (am.playerId > 0) {
                writer.name("player")
                writer.beginObject()
                writer.name("data")
                writer.beginObject()
                writer.name("id").value(am.playerId.toLong())
                writer.name("type").value("players")
                writer.endObject()
                writer.endObject()
            }

            writer.endObject()
        }
    }
}
