/*
 * Gives Gson a RegisterTokenResponse for any JSON element without reading it, since the result
 * type has no fields to fill.
 */
package com.daltelin.daltelin.dataModel.postResponses;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RegisterTokenResponseDeserializer implements JsonDeserializer<RegisterTokenResponse> {

    //----------------------------------------------------------------------------------------------
    // ABSTRACT METHODS
    //----------------------------------------------------------------------------------------------

    @Override
    public RegisterTokenResponse deserialize(JsonElement json, Type typeOfT,
                                             JsonDeserializationContext context) throws JsonParseException {

        // Makes a new instance on each call. The values of json, typeOfT and context never change
        // the result, so every response maps to the same kind of empty object.
        RegisterTokenResponse registerTokenResponse = new RegisterTokenResponse();

        return registerTokenResponse;
    }

}
