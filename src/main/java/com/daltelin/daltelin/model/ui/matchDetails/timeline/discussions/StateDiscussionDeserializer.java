/*
 * Builds a StateDiscussion from a Gson JSON element by taking the first state event from an
 * AMFactory and attaching the time-sorted replies. No player lookup is needed.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions;

import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.MatchEventState;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class StateDiscussionDeserializer extends DiscussionDeserializer 
        implements JsonDeserializer<StateDiscussion> {

    @Override
    public StateDiscussion deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {

        final AMFactory amFactory = new AMFactory(json.getAsJsonObject());

        // Only the first state event by position is used, and the payload must hold at least one.
        MatchEventState state = amFactory.getStateEvents().valueAt(0);

        StateDiscussion stateDiscussion = new StateDiscussion(state);
        // False means no comment is skipped as a header.
        stateDiscussion.setReplies(getReplies(amFactory, false));

        return stateDiscussion;
    }
}
