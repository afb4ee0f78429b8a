/*
 * Turns an error response body into an ApiError. It reads only the first entry of the 'errors'
 * array and maps it with GsonProvider's Gson. A body without that key yields a bare ApiError whose
 * status is 0 and whose code is null.
 */
package com.daltelin.daltelin.model.api;

import com.daltelin.daltelin.data.sources.api.json.GsonProvider;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ApiErrorDeserializer implements JsonDeserializer<ApiError> {

    /*
     Parameters
     */
    private static final String sFIELD_ERRORS = "errors";


    // Deserializer

    @Override
    public ApiError deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ApiError apiError;
        // The body must be a JSON object; getAsJsonObject throws on anything else.
        if (json.getAsJsonObject().has(sFIELD_ERRORS)) {
            // An empty 'errors' array makes get(0) throw, and every entry after the first is
            // ignored.
            JsonObject errorsJsonObject = json.getAsJsonObject().getAsJsonArray(sFIELD_ERRORS).get(0).getAsJsonObject();
            apiError = GsonProvider.getGson().fromJson(errorsJsonObject, ApiError.class);
        } else {
            //Return empty API error if there is no "errors" field present in the response.
            apiError = new ApiError();
        }

        return apiError;
    }
}
