package com.daltelin.daltelin.dataModel.match.sub;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class DismissalsDeserializer implements JsonDeserializer<Dismissals> {

    /**
     * Both "home" and "away" must be present and numeric. A missing key or a JSON null throws, so
     * no default value is ever stored.
     */
    @Override
    public Dismissals deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        // Get the dismissals JSON object
        final JsonObject jsonObject_Dismissals = json.getAsJsonObject();

        // Creates the object that will be returned by this method
        final Dismissals dismissals = new Dismissals();

        // Fills the object fields based on the key names of it's respective JSON object
        dismissals.setHome(jsonObject_Dismissals.get("home").getAsInt());
        dismissals.setAway(jsonObject_Dismissals.get("away").getAsInt());

        // Return the parsed object
        return dismissals;
    }
}
