/*
 * Builds a SubstitutionDiscussion from a Gson JSON element. It takes the first substitution event
 * from an AMFactory, resolves the incoming and outgoing players independently to UIPlayer, and
 * attaches the time-sorted replies.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions;

import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.MatchEventSubstitution;
import com.daltelin.daltelin.model.api.PlayerAM;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SubstitutionDiscussionDeserializer extends DiscussionDeserializer
        implements JsonDeserializer<SubstitutionDiscussion> {

    @Override
    public SubstitutionDiscussion deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        final AMFactory amFactory = new AMFactory(json.getAsJsonObject());

        // Only the first substitution event by position is used, and the payload must hold at
        // least one.
        MatchEventSubstitution substitution = amFactory.getSubstitutionEvents().valueAt(0);

        PlayerAM teamPlayer = amFactory.getPlayer(substitution.getPlayerOnId());
        UIPlayer subbingOnPlayer = (teamPlayer != null) ? new UIPlayer(teamPlayer) : null;

        // Each lookup stands alone, so one unknown player id nulls only that side of the
        // substitution.
        PlayerAM teamPlayer2 = amFactory.getPlayer(substitution.getPlayerOffId());
        UIPlayer takingOffPlayer = (teamPlayer2 != null) ? new UIPlayer(teamPlayer2) : null;

        // The argument order matters: the incoming player comes before the outgoing one, matching
        // the constructor.
        SubstitutionDiscussion substitutionDiscussion =
            new SubstitutionDiscussion(substitution, subbingOnPlayer, takingOffPlayer);
        // False means every comment becomes a reply and none is skipped as a header.
        substitutionDiscussion.setReplies(getReplies(amFactory, false));

        return substitutionDiscussion;
    }
}
