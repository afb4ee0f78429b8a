/*
 * Builds a GoalDiscussion from a Gson JSON element. It takes the first goal event from an
 * AMFactory, resolves the scorer and the assister to UIPlayer where the factory knows them, and
 * attaches the time-sorted replies from the shared helper.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions;

import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.MatchEventGoal;
import com.daltelin.daltelin.model.api.PlayerAM;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GoalDiscussionDeserializer extends DiscussionDeserializer 
        implements JsonDeserializer<GoalDiscussion> {

    @Override
    public GoalDiscussion deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {

        final AMFactory amFactory = new AMFactory(json.getAsJsonObject());

        // Only the first goal event by position is used, and the payload must hold at least one.
        MatchEventGoal goal = amFactory.getGoalEvents().valueAt(0);

        PlayerAM teamPlayer = amFactory.getPlayer(goal.getScorerId());
        UIPlayer scorer = (teamPlayer != null) ? new UIPlayer(teamPlayer) : null;

        // The assister is resolved apart from the scorer, so a goal with no known assister still
        // yields a discussion, with a null assister.
        PlayerAM teamPlayer2 = amFactory.getPlayer(goal.getAssisterId());
        UIPlayer assister = (teamPlayer2 != null) ? new UIPlayer(teamPlayer2) : null;

        GoalDiscussion goalDiscussion = new GoalDiscussion(goal, scorer, assister);
        // False means no leading comment is skipped as a header.
        goalDiscussion.setReplies(getReplies(amFactory, false));

        return goalDiscussion;
    }
}
