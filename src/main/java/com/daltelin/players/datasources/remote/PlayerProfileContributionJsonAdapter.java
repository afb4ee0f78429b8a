/*
 * Serializes a PlayerProfileContribution into a JSON body under a data key, with the type, the
 * attributes and an optional relationships block; reading throws. writeAttributes always writes
 * is_update, then adds each other field only when it holds a value, treating an empty string or a
 * zero number as unset. writeRelationships writes a team link only for a nonzero team id. It nests
 * a player link beside it only for a positive player id.
 */
package com.daltelin.players.datasources.remote;

import com.daltelin.players.model.profiles.PlayerProfileContribution;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;

public class PlayerProfileContributionJsonAdapter extends JsonAdapter<PlayerProfileContribution> {

    @Override
    @FromJson
    public PlayerProfileContribution fromJson(JsonReader reader) {
        throw new UnsupportedOperationException();
    }

    @Override
    @ToJson
    public void toJson(JsonWriter writer, PlayerProfileContribution value) throws IOException {
        writeContribution(writer, value);
    }

    private void writeContribution(JsonWriter writer, PlayerProfileContribution value) throws IOException {
        writer.c();
        writer.a("data");
        writer.c();

        writer.a("type").b(value.getType());

        writeAttributes(writer, value);
        writeRelationships(writer, value);

        writer.d();
        writer.d();
    }

    private void writeAttributes(JsonWriter writer, PlayerProfileContribution value) throws IOException {
        writer.a("attributes");
        writer.c();
        // is_update is the one attribute written unconditionally, so a contribution whose other
        // fields are all empty still sends it.
        writer.a("is_update").a(value.isUpdate());

        // Fields appear in this fixed order, and an omitted field leaves no key behind. A profile
        // with only a given name and number 10 sends is_update, given_name and number.
        if (!value.getPicture().isEmpty()) writer.a("picture").b(value.getPicture());
        if (value.getWeight() != 0) writer.a("weight").a(value.getWeight());
        if (value.getHeight() != 0) writer.a("height").a(value.getHeight());
        if (!value.getGivenName().isEmpty()) writer.a("given_name").b(value.getGivenName());
        if (!value.getFamilyName().isEmpty()) writer.a("family_name").b(value.getFamilyName());
        if (!value.getPosition().isEmpty()) writer.a("position").b(value.getPosition());
        if (value.getNumber() != 0) writer.a("number").a(value.getNumber());
        if (!value.getDominantFoot().isEmpty()) writer.a("dominant_foot").b(value.getDominantFoot());
        // A date of birth of 0 is treated as absent, like the other numeric fields, so that exact
        // value is never sent.
        if (value.getDateOfBirth() != 0) writer.a("date_of_birth").a(value.getDateOfBirth());
        if (!value.getEmail().isEmpty()) writer.a("email").b(value.getEmail());
        if (!value.getPhoneNumber().isEmpty()) writer.a("phone_number").b(value.getPhoneNumber());
        if (!value.getPostCode().isEmpty()) writer.a("post_code").b(value.getPostCode());
        if (!value.getAddressLine1().isEmpty()) writer.a("address_line_1").b(value.getAddressLine1());

        writer.d();
    }

    private void writeRelationships(JsonWriter writer, PlayerProfileContribution value) throws IOException {
        // Relationships depend on the team id alone. With team 12 and player 0, only team is
        // written. With team 0, no relationships are written even when a player id is set.
        if (value.getTeamId() != 0) {
            writer.a("relationships");
            writer.c();
            writer.a("team");
            writer.c();
            writer.a("data");

            writer.c();
            writer.a("id").a(value.getTeamId());
            writer.a("type").b("teams");
            writer.d();

            writer.d();
            // The player check is stricter than the team check: a negative team id is still
            // written, a negative player id is not.
            if (value.getPlayerId() > 0) {
                writer.a("player");
                writer.c();
                writer.a("data");
                writer.c();
                writer.a("id").a(value.getPlayerId());
                writer.a("type").b("players");
                writer.d();

                writer.d();
            }

            writer.d();
        }
    }
}
