/*
 * Builds MatchTimelineData from JSON through AMFactory. The first match supplies the header after
 * its teams, current state and round are resolved. Five event kinds are each converted into one
 * timeline entry, and referenced players become UIPlayer when the factory finds them. The combined
 * list is sorted, and only then does each entry get vertical-line flags from its neighbours, so
 * sorting must come before marking.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline;

import com.daltelin.daltelin.utils.IdEntityMap;
import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.PlayerAM;
import com.daltelin.daltelin.model.api.RoundAM;
import com.daltelin.daltelin.model.api.TeamAM;
import com.daltelin.daltelin.model.api.match.matchEvents.MatchEventCard;
import com.daltelin.daltelin.model.api.match.matchEvents.MatchEventGoal;
import com.daltelin.daltelin.model.api.match.matchEvents.MatchEventPenalty;
import com.daltelin.daltelin.model.api.match.matchEvents.MatchEventState;
import com.daltelin.daltelin.model.api.match.matchEvents.MatchEventSubstitution;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventCard;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventGeneric;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventGoal;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventPenalty;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventState;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventSubstitution;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class MatchTimelineDataDeserializer implements JsonDeserializer<MatchTimelineData> {

    @Override
    public MatchTimelineData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        AMFactory factory = new AMFactory(json.getAsJsonObject());

        // Match:
        MatchEMOld match = factory.getMatches().valueAt(0);
        // Teams, the current state and the round may resolve to null; TimelineMatchDetails
        // replaces those with empty names, zeros or false.
        TeamAM homeTeam = factory.getTeam(match.getHomeTeamId());
        TeamAM awayTeam = factory.getTeam(match.getAwayTeamId());
        MatchEventState currentMatchState = factory.getStateEvent(match.getCurrentStateEventId());
        RoundAM currentMatchRound = factory.getRound(match.getRoundId());
        TimelineMatchDetails matchDetails = new TimelineMatchDetails(match, homeTeam, awayTeam, currentMatchState, currentMatchRound);

        // Events:
        IdEntityMap<MatchEventState> rawStateEvents = factory.getStateEvents();
        IdEntityMap<MatchEventCard> rawCardEvents = factory.getCardEvents();
        IdEntityMap<MatchEventGoal> rawGoalEvents = factory.getGoalEvents();
        IdEntityMap<MatchEventSubstitution> rawSubstitutionEvents = factory.getSubstitutionEvents();
        IdEntityMap<MatchEventPenalty> rawPenaltyEvents = factory.getPenaltyEvents();
        int CARD_EVENT_COUNT = rawCardEvents.size();
        int GOAL_EVENT_COUNT = rawGoalEvents.size();
        int STATE_EVENT_COUNT = rawStateEvents.size();
        int PENALTY_EVENT_COUNT = rawPenaltyEvents.size();
        int SUBSTITUTION_EVENT_COUNT = rawSubstitutionEvents.size();
        // Each raw event yields exactly one entry, so the summed counts give the final size.
        ArrayList<TimelineEventGeneric> timelineEvents = new ArrayList<>(CARD_EVENT_COUNT + STATE_EVENT_COUNT + GOAL_EVENT_COUNT + PENALTY_EVENT_COUNT + SUBSTITUTION_EVENT_COUNT);

        // State Events:
        for (int i = 0; i < STATE_EVENT_COUNT; i++) {
            MatchEventState thisStateEvent = rawStateEvents.valueAt(i);
            // State events need no player lookups.
            timelineEvents.add(new TimelineEventState(thisStateEvent));
        }

        // Goal Events:
        for (int i = 0; i < GOAL_EVENT_COUNT; i++) {
            MatchEventGoal thisGoalEvent = rawGoalEvents.valueAt(i);
            PlayerAM scorer = factory.getPlayer(thisGoalEvent.getScorerId());
            // A player the factory cannot find is passed on as null. For example, a goal whose
            // assister id is unknown carries a null assist.
            UIPlayer goalScorer = scorer != null ? new UIPlayer(scorer) : null;
            PlayerAM assister = factory.getPlayer(thisGoalEvent.getAssisterId());
            UIPlayer goalAssist = assister != null ? new UIPlayer(assister) : null;

            timelineEvents.add(new TimelineEventGoal(
                    thisGoalEvent,
                    goalScorer,
                    goalAssist,
                    matchDetails.getHomeTeamShortName(),
                    matchDetails.getAwayTeamShortName(),
                    match.getId()
            ));
        }

        // Card Events:
        for (int i = 0; i < CARD_EVENT_COUNT; i++) {
            MatchEventCard thisCardEvent = rawCardEvents.valueAt(i);
            PlayerAM cardRecipient = factory.getPlayer(thisCardEvent.getPlayerId());
            UIPlayer cardRecipientHolder = cardRecipient != null ? new UIPlayer(cardRecipient) : null;

            // Card events get only the recipient and the match id, without team names.
            timelineEvents.add(new TimelineEventCard(thisCardEvent, cardRecipientHolder, match.getId()));
        }

        // Substitution Events:
        for (int i = 0; i < SUBSTITUTION_EVENT_COUNT; i++) {
            MatchEventSubstitution thisSubstitutionEvent = rawSubstitutionEvents.valueAt(i);
            PlayerAM substitutionPlayerOn = factory.getPlayer(thisSubstitutionEvent.getPlayerOnId());
            UIPlayer uiSubstitutionPlayerOn = substitutionPlayerOn != null ? new UIPlayer(substitutionPlayerOn) : null;
            PlayerAM substitutionPlayerOff = factory.getPlayer(thisSubstitutionEvent.getPlayerOffId());
            UIPlayer uiSubstitutionPlayerOff = substitutionPlayerOff != null ? new UIPlayer(substitutionPlayerOff) : null;
            // rawSubstitutionEvents.valueAt(i) is the same event already held in
            // thisSubstitutionEvent.
            timelineEvents.add(new TimelineEventSubstitution(rawSubstitutionEvents.valueAt(i), uiSubstitutionPlayerOn, uiSubstitutionPlayerOff, match.getId()));
        }

        // Penalty Events:
        for (int i = 0; i < PENALTY_EVENT_COUNT; i++) {
            MatchEventPenalty thisPenaltyEvent = rawPenaltyEvents.valueAt(i);
            PlayerAM penaltyTaker = factory.getPlayer(thisPenaltyEvent.getTakerId());
            UIPlayer uiPenaltyTaker = penaltyTaker != null ? new UIPlayer(penaltyTaker) : null;

            // Penalty events get only the taker, with no match id or team names.
            timelineEvents.add(new TimelineEventPenalty(
                    thisPenaltyEvent,
                    uiPenaltyTaker
            ));
        }

        // Sorting the timeline:
        Collections.sort(timelineEvents, TimelineEventGeneric.Comparators.HappenedAtInverse);

        // Adding vertical line markers:
        final int TIMELINE_SIZE = timelineEvents.size();
        for (int i = 0; i < TIMELINE_SIZE; i++) {
            // For example, with the sorted list [Goal, State, Card], the Goal gets no top line
            // because it comes first, and no bottom line because a State follows. The State gets
            // both lines. The Card gets no top line because a State precedes it, and no bottom
            // line because it comes last.
            timelineEvents.get(i).setNeedVerticalLine(needsTopLine(timelineEvents, i), needsBottomLine(timelineEvents, i, TIMELINE_SIZE));
        }

        // Finished assembling
        return new MatchTimelineData(matchDetails, timelineEvents);
    }

    /**
     * The first entry never gets a top line, and a preceding state event also suppresses it.
     */
    private boolean needsTopLine(ArrayList<TimelineEventGeneric> timelineEvents, int currIndex) {
        return (currIndex != 0) && !(timelineEvents.get(currIndex - 1) instanceof TimelineEventState);
    }

    /**
     * The last entry never gets a bottom line, and a following state event also suppresses it; the
     * size is passed in, not recomputed.
     */
    private boolean needsBottomLine(ArrayList<TimelineEventGeneric> timelineEvents, int currIndex, int timelineSize) {
        return (currIndex != timelineSize - 1) && !(timelineEvents.get(currIndex + 1) instanceof TimelineEventState);
    }
}
