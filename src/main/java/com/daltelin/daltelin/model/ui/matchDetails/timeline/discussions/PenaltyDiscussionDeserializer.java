/*
 * Builds a PenaltyDiscussion from a Gson JSON element. It takes the first penalty event from an
 * AMFactory, resolves its taker to a UIPlayer when the factory knows the id, and attaches the
 * time-sorted replies.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions;

import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.MatchEventPenalty;
import com.daltelin.daltelin.model.api.PlayerAM;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PenaltyDiscussionDeserializer extends DiscussionDeserializer
        implements JsonDeserializer<PenaltyDiscussion> {

    @Override
    public PenaltyDiscussion deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {

        final AMFactory amFactory = new AMFactory(json.getAsJsonObject());

        // Only the first penalty event by position is used, and the payload must hold at least
        // one.
        MatchEventPenalty penalty = amFactory.getPenaltyEvents().valueAt(0);
        PlayerAM teamPlayer = amFactory.getPlayer(penalty.getTakerId());
        // An unresolved taker id leaves the player null instead of failing.
        UIPlayer takingPlayer = (teamPlayer != null) ? new UIPlayer(teamPlayer) : null;

        PenaltyDiscussion penaltyDiscussion = new PenaltyDiscussion(penalty, takingPlayer);
        // False means every comment becomes a reply.
        penaltyDiscussion.setReplies(getReplies(amFactory, false));

        return penaltyDiscussion;
    }
}
