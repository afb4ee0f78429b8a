/*
 * Gson deserializer that turns a response object into a MatchVideoHighlights built from the first
 * video the AMFactory parses, or into an empty instance when the response holds no videos.
 */
package com.daltelin.daltelin.model.ui.matchDetails.video;

import com.daltelin.daltelin.model.api.AMFactory;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MatchVideoHighlightsDeserializer implements JsonDeserializer<MatchVideoHighlights> {

    @Override
    public MatchVideoHighlights deserialize(JsonElement json,
                                            Type typeOfT,
                                            JsonDeserializationContext context) throws
            JsonParseException {
        // getAsJsonObject throws IllegalStateException if the element is not a JSON object, so a
        // non-object response fails here.
        AMFactory amFactory = new AMFactory(json.getAsJsonObject());

        // Only the first video is used; an empty instance signals that there is none
        if (amFactory.getVideos().size() != 0) {
            return new MatchVideoHighlights(amFactory.getVideos().valueAt(0));
        } else {
            return new MatchVideoHighlights();
        }
    }
}
