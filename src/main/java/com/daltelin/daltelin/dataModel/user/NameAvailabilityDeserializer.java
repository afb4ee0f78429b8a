/*
 * Builds a NameAvailability from a JSON object by reading the keys valid, username and available
 * and copying each into the matching setter.
 */
package com.daltelin.daltelin.dataModel.user;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Deserialiser for NameAvailability objects to be created from raw JSON data
 */
public class NameAvailabilityDeserializer implements JsonDeserializer<NameAvailability> {

    @Override
    public NameAvailability deserialize(final JsonElement json, final Type typeOfT,
                                        final JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();
        final NameAvailability nameAvailability = new NameAvailability();

        // Each key must be present with a non-null value. A missing key makes get return null, so
        // the chained getAsBoolean or getAsString call throws and aborts the parse instead of
        // leaving a default.
        nameAvailability.setValid(jsonObject.get("valid").getAsBoolean());
        nameAvailability.setUsername(jsonObject.get("username").getAsString());
        nameAvailability.setAvailable(jsonObject.get("available").getAsBoolean());

        return nameAvailability;
    }
}
