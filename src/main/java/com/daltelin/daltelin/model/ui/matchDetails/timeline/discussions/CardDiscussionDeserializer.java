/*
 * Turns a Gson JSON element into a CardDiscussion. It builds an AMFactory from the JSON object,
 * takes the first card event, resolves the carded player and attaches the replies from the shared
 * helper.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions;

import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.MatchEventCard;
import com.daltelin.daltelin.model.api.PlayerAM;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CardDiscussionDeserializer extends DiscussionDeserializer
        implements JsonDeserializer<CardDiscussion> {

    @Override
    public CardDiscussion deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {

        final AMFactory amFactory = new AMFactory(json.getAsJsonObject());

        // Only the first card event by position is used, and the payload must hold at least one.
        MatchEventCard card = amFactory.getCardEvents().valueAt(0);
        PlayerAM teamPlayer = amFactory.getPlayer(card.getPlayerId());
        // A player id that the factory cannot resolve leaves the player null, which the
        // constructor accepts.
        UIPlayer player = (teamPlayer != null) ? new UIPlayer(teamPlayer) : null;

        CardDiscussion cardDiscussion = new CardDiscussion(card, player);
        // False means that every comment becomes a reply and none is skipped as a header.
        cardDiscussion.setReplies(getReplies(amFactory, false));

        return cardDiscussion;
    }
}
