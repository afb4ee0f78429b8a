/*
 * Turns a JSON:API match response into a MatchLineups holding starting, bench and full-squad lists
 * for each side. deserialize first parses the included players, match players and timeline events.
 * It then scans the events once to fill per-player maps of substitutions, cards and goals, all
 * keyed by player id. Next it resolves each side's match-player references into PlayerLineUp
 * objects, which read those maps for their flags, their counts and up to two substitution links.
 * All working state sits in fields that each call rebuilds or clears, and the event scan must run
 * before the player pass.
 */
package com.daltelin.daltelin.model.other.match.lineUps;

import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.api2.ApiKeys;
import com.daltelin.daltelin.data.api.JsonApiParser;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.daltelin.model.other.match.timelineEvents.CardEvent;
import com.daltelin.daltelin.model.other.match.timelineEvents.GoalEvent;
import com.daltelin.daltelin.model.other.match.timelineEvents.SubstitutionEvent;
import com.daltelin.daltelin.model.other.match.timelineEvents.TimelineEvent;
import com.daltelin.daltelin.model.other.player.MatchPlayerOld;
import com.daltelin.daltelin.model.api.PlayerAM;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.model.ui.UIMatchTime;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class MatchLineupsDeserializer extends ApiKeys implements JsonDeserializer<MatchLineups> {

    /**
     * Card codes stored in mCardsByPlayerId; SparseIntArray.get returns 0 for a player with no
     * card, which matches neither code.
     */
    private static final int YELLOW_CARD = 1;
    private static final int RED_CARD = 2;

    /**
     * Timeline events from the included array; only substitution, card and goal events are acted
     * on.
     */
    private ArrayList<TimelineEvent> mLineupEvents;
    /**
     * Included players keyed by player id, the key every lookup here passes.
     */
    private SparseArray<PlayerAM> mPlayers;
    /**
     * Included match players keyed by match-player id, the id found in each side's relationship
     * array.
     */
    private SparseArray<MatchPlayerOld> mMatchPlayers;
    /**
     * The same match players re-keyed by player id, used to find the match record of a
     * substitution partner.
     */
    private SparseArray<MatchPlayerOld> mMatchPlayersByPlayerId;
    /**
     * Substitution links in both directions, keyed by player id: who came on for a given player,
     * and who went off for a given player.
     */
    private SparseArray<PlayerAM> mPlayersOnByPlayersOff;
    private SparseArray<PlayerAM> mPlayersOffByPlayersOn;
    /**
     * Match time of each substitution, stored once under the incoming and once under the outgoing
     * player's id.
     */
    private SparseArray<UIMatchTime> mSubstitutionTimeByPlayerOn;
    private SparseArray<UIMatchTime> mSubstitutionTimeByPlayerOff;
    /**
     * Raw happenedAt value of each substitution, keyed by the outgoing player's id.
     */
    private SparseArray<Long> mSubstitutionHappenedAtByPlayerOff;
    /**
     * Card that counts for each player, either YELLOW_CARD or RED_CARD.
     */
    private SparseIntArray mCardsByPlayerId;
    /**
     * Flag maps in which a value of 1 means the player scored at least one goal of that kind; the
     * value never rises above 1.
     */
    private SparseIntArray mOwnGoalsByPlayerId;
    private SparseIntArray mRegularGoalsByPlayerId;
    private SparseIntArray mPenaltyGoalsByPlayerId;
    /**
     * Per-player goal totals by kind; being final, they are cleared at the start of each event
     * scan rather than replaced.
     */
    private final SparseIntArray mNumberOfOwnGoals = new SparseIntArray();
    private final SparseIntArray mNumberOfRegularGoals = new SparseIntArray();
    private final SparseIntArray mNumberOfPenaltyGoals = new SparseIntArray();

    @Override
    public MatchLineups deserialize(final JsonElement json, final Type typeOfT,
                                    final JsonDeserializationContext context)
            throws JsonParseException {

        final JsonObject rootObj = json.getAsJsonObject();
        // The included array supplies every record that the later lookups resolve.
        final JsonArray included = JsonApiParser.getIncluded(rootObj);
        mPlayers = JsonApiParser.parsePlayers(included);
        mMatchPlayers = JsonApiParser.parseMatchPlayers(included);
        mLineupEvents = JsonApiParser.parseTimelineEvents(included);
        // Built from mMatchPlayers, so it must come after that line.
        mMatchPlayersByPlayerId = JsonApiParser.indexByPlayerId(mMatchPlayers);

        final JsonObject dataObj = JsonApiParser.getData(rootObj);
        // Each key in these chains must be present, because JsonObject.get returns null for an
        // absent key and the next call on it throws.
        final JsonArray homeMatchPlayers = dataObj.getAsJsonObject().get("relationships")
                .getAsJsonObject().get("home_match_players").getAsJsonObject().get("data")
                .getAsJsonArray();
        final JsonArray awayMatchPlayers = dataObj.getAsJsonObject().get("relationships")
                .getAsJsonObject().get("away_match_players").getAsJsonObject().get("data")
                .getAsJsonArray();

        // Both counts pass unchanged into MatchLineups; nothing here checks them against the list
        // sizes.
        final int startingPlayersCount = dataObj.get("attributes")
                .getAsJsonObject().get("starting_players_count").getAsInt();
        final int benchPlayersCount = dataObj.get("attributes")
                .getAsJsonObject().get("bench_players_count").getAsInt();

        final int numberOfHomePlayers = homeMatchPlayers.size();
        final int numberOfAwayPlayers = awayMatchPlayers.size();

        // Each list is sized for the whole side, the most it could hold.
        final ArrayList<PlayerLineUp> homeStarting = new ArrayList<>(numberOfHomePlayers);
        final ArrayList<PlayerLineUp> awayStarting = new ArrayList<>(numberOfAwayPlayers);
        final ArrayList<PlayerLineUp> homeBench = new ArrayList<>(numberOfHomePlayers);
        final ArrayList<PlayerLineUp> awayBench = new ArrayList<>(numberOfAwayPlayers);

        final ArrayList<PlayerLineUp> homeSquad = new ArrayList<>(numberOfHomePlayers);
        final ArrayList<PlayerLineUp> awaySquad = new ArrayList<>(numberOfAwayPlayers);

        // The substitution maps are replaced on every call, so links from an earlier response do
        // not carry into this one.
        mPlayersOnByPlayersOff = new SparseArray<>();
        mPlayersOffByPlayersOn = new SparseArray<>();
        mSubstitutionTimeByPlayerOn = new SparseArray<>();
        mSubstitutionTimeByPlayerOff = new SparseArray<>();
        mSubstitutionHappenedAtByPlayerOff = new SparseArray<>();

        // The event scan must come first, because the player passes read the maps it fills.
        extractInfoFromEvents();
        extractPlayersInfo(numberOfHomePlayers, homeMatchPlayers, homeStarting, homeBench,
                homeSquad);
        extractPlayersInfo(numberOfAwayPlayers, awayMatchPlayers, awayStarting, awayBench,
                awaySquad);

        // Only the starting and bench lists are sorted; the squads keep the order of the response
        // arrays.
        Collections.sort(homeStarting, PlayerLineUp.Comparators.LINE_UP_ORDERING_STARTING);
        Collections.sort(homeBench, PlayerLineUp.Comparators.LINE_UP_ORDERING_BENCH);

        Collections.sort(awayStarting, PlayerLineUp.Comparators.LINE_UP_ORDERING_STARTING);
        Collections.sort(awayBench, PlayerLineUp.Comparators.LINE_UP_ORDERING_BENCH);

        return new MatchLineups(homeStarting, homeBench, awayStarting, awayBench, homeSquad,
                awaySquad, startingPlayersCount, benchPlayersCount);
    }

    /**
     * Resets the card and goal maps, then sends each event to the handler for its kind; events of
     * any other kind are skipped.
     */
    private void extractInfoFromEvents() {

        final int numOfEvents = mLineupEvents.size();

        mCardsByPlayerId = new SparseIntArray();
        mOwnGoalsByPlayerId = new SparseIntArray();
        mRegularGoalsByPlayerId = new SparseIntArray();
        mPenaltyGoalsByPlayerId = new SparseIntArray();

        mNumberOfOwnGoals.clear();
        mNumberOfRegularGoals.clear();
        mNumberOfPenaltyGoals.clear();

        for (int index = 0; index < numOfEvents; index++) {
            final TimelineEvent event = mLineupEvents.get(index);
            // The checks pick one handler per event, trying substitution, then card, then goal,
            // and each cast relies on the check before it.
            if (event.isSubstitutionEvent()) {
                processSubstitutionEvent((SubstitutionEvent) event);
            } else if (event.isCardEvent()) {
                processCardEvent((CardEvent) event);
            } else if (event.isGoalEvent()) {
                processGoalEvent((GoalEvent) event);
            }
        }
    }

    /**
     * Records both directions of one substitution; a later event with the same outgoing or
     * incoming player overwrites the earlier entry. If a player id is missing from mPlayers, null
     * is stored, and later lookups then treat that player as not substituted.
     */
    private void processSubstitutionEvent(@NonNull final SubstitutionEvent event) {

        final int playerOn = event.getPlayerOnId();
        final int playerOff = event.getPlayerOffId();
        mPlayersOnByPlayersOff.put(playerOff, mPlayers.get(playerOn));
        mPlayersOffByPlayersOn.put(playerOn, mPlayers.get(playerOff));

        final UIMatchTime substitutionMatchTime = event.getMatchTime();
        mSubstitutionTimeByPlayerOn.put(playerOn, substitutionMatchTime);
        mSubstitutionTimeByPlayerOff.put(playerOff, substitutionMatchTime);
        mSubstitutionHappenedAtByPlayerOff.put(playerOff, event.getHappenedAt());
    }

    private void processCardEvent(@NonNull final CardEvent event) {

        final int playerId = event.getPlayerId();

        // -1 marks no card yet, since 0 is never stored as a code.
        final int existingCard = mCardsByPlayerId.get(playerId, -1);

        //Ignore yellow cards if player has already received a red card
        if ((existingCard == -1) || (existingCard == YELLOW_CARD)) {
            // A card replaces none or a yellow, so yellow then red ends as RED_CARD and red then
            // yellow keeps RED_CARD; a second yellow still stores YELLOW_CARD.
            mCardsByPlayerId.put(event.getPlayerId(), event.isYellow() ? YELLOW_CARD : RED_CARD);
        }
    }

    private void processGoalEvent(@NonNull final GoalEvent event) {

        final int scoringPlayerId = event.getScoringPlayerId();
        final boolean isOwnGoal = event.isOwnGoal();
        final boolean isFromPenalty = event.isPenalty();

        // Exactly one flag map is set per goal, checking own goal first and then penalty; a goal
        // that is neither counts as regular.
        if (isOwnGoal) {
            mOwnGoalsByPlayerId.put(scoringPlayerId, 1);
        } else if (isFromPenalty) {
            mPenaltyGoalsByPlayerId.put(scoringPlayerId, 1);
        } else {
            mRegularGoalsByPlayerId.put(scoringPlayerId, 1);
        }

        // Counters grow with every goal, while the flags above only record presence.
        addToGoalCounter(scoringPlayerId, isFromPenalty, isOwnGoal);
    }

    private void addToGoalCounter(final int scoringPlayerId, final boolean isFromPenalty,
                             final boolean isOwnGoal) {
        // Each goal raises exactly one counter, checking penalty first and then own goal.
        if (isFromPenalty) {
            addGoalToCounter(mNumberOfPenaltyGoals, scoringPlayerId);
        } else if (isOwnGoal){
            addGoalToCounter(mNumberOfOwnGoals, scoringPlayerId);
        } else {
            addGoalToCounter(mNumberOfRegularGoals, scoringPlayerId);
        }
    }

    private void addGoalToCounter(@NonNull final SparseIntArray goalCounter, final int scoringPlayerId) {
        // SparseIntArray.get yields 0 for an unseen scorer, so the first goal stores 1 and later
        // ones add one: 0 becomes 1, then 1 becomes 2.
        if (goalCounter.get(scoringPlayerId) == 0 ){
            goalCounter.put(scoringPlayerId, 1);
        } else {
            goalCounter.put(scoringPlayerId, (goalCounter.get(scoringPlayerId) + 1));
        }
    }

    /**
     * Builds one PlayerLineUp for each entry of a side's match-player array and files it into the
     * given lists.
     */
    private void extractPlayersInfo(final int numOfPlayers,
                                    @NonNull final JsonArray matchPlayersArray,
                                    @NonNull final ArrayList<PlayerLineUp> startingPlayers,
                                    @NonNull final ArrayList<PlayerLineUp> subsPlayers,
                                    @NonNull final ArrayList<PlayerLineUp> squad) {

        for (int i = 0; i < numOfPlayers; i++) {

            final JsonObject matchPlayer = matchPlayersArray.get(i).getAsJsonObject();
            // The id is read with getAsInt, so a numeric string such as "15" also yields 15.
            final int matchPlayerId = matchPlayer.get("id").getAsInt();
            // Every listed match player must be in the included array, as must the player it
            // points to; a missing match player makes the next line throw.
            final MatchPlayerOld matchPlayerModel = mMatchPlayers.get(matchPlayerId);
            final int playerId = matchPlayerModel.getPlayerId();
            final PlayerAM player = mPlayers.get(playerId);

            final PlayerLineUp newPlayer = getPlayerLineup(player, matchPlayerModel);

            //Extract substitutions
            processSubs(newPlayer, playerId);

            //Set goals, cards, penalities and own goals
            setPlayerEventAttributes(newPlayer, playerId);

            //Add player to collections
            addPlayerLineupToCollection(startingPlayers, subsPlayers, squad, newPlayer);
        }
    }

    /**
     * Sets up both sides of a player's substitutions; either, both or neither may apply.
     */
    private void processSubs(PlayerLineUp newPlayer, int playerId) {
        //Add linked player subbed on
        processSubOn(newPlayer, playerId);

        //Add linked player subbed off
        processSubOff(newPlayer, playerId);
    }

    /**
     * Handles a player who was replaced: it marks them subbed off and links the replacement, timed
     * at the moment this player left. If the replacement was replaced in turn, that player is
     * linked too, with the later time. Example: A off for B at 60', then B off for C at 80', gives
     * A linked to B at 60' and B linked to C at 80'.
     */
    private void processSubOn(PlayerLineUp newPlayer, int playerId) {
        final PlayerAM subOnPlayer = mPlayersOnByPlayersOff.get(playerId);
        final boolean isSubOff = subOnPlayer != null;
        newPlayer.setIsSubOff(isSubOff);

        if (isSubOff) {

            final int subOnPlayerId = subOnPlayer.getId();
            final MatchPlayerOld subOnMatchPlayer = mMatchPlayersByPlayerId.get(subOnPlayerId);

            // If the replacement has no match record, the subbed-off flag stays set but no link is
            // added.
            if (subOnMatchPlayer != null) {

                final PlayerLineUp linkedPlayer = getPlayerLineup(subOnPlayer, subOnMatchPlayer);
                //Set goals, cards, penalities and own goals
                setPlayerEventAttributes(linkedPlayer, subOnPlayerId);

                //linkedPlayer has been subbed off.
                linkedPlayer.setMatchTime(mSubstitutionTimeByPlayerOff.get(playerId));

                final int linkedPlayerId = linkedPlayer.getId();
                PlayerAM secondSubOnPlayer = mPlayersOnByPlayersOff.get(linkedPlayerId);
                final boolean isLinkedSubOff = secondSubOnPlayer != null;
                linkedPlayer.setIsSubOff(isLinkedSubOff);

                if (isLinkedSubOff) {
                    MatchPlayerOld secondSubOnMatchPlayer =
                            mMatchPlayersByPlayerId.get(secondSubOnPlayer.getId());
                    if (secondSubOnMatchPlayer != null) {
                        // The second link carries only its time; it gets no event attributes or
                        // flags, so the chain stops after two hops.
                        final PlayerLineUp secondLinkedPlayer =
                                getPlayerLineup(secondSubOnPlayer, secondSubOnMatchPlayer);
                        secondLinkedPlayer.setMatchTime(
                                mSubstitutionTimeByPlayerOff.get(linkedPlayer.getId()));

                        linkedPlayer.setSubOnPlayer(secondLinkedPlayer);
                    }
                }
                newPlayer.setSubOnPlayer(linkedPlayer);
            }
        }
    }

    /**
     * Mirrors processSubOn for a player who came on, linking the player they replaced at this
     * player's entry time. If that player had come on for someone earlier, the earlier player is
     * linked at the earlier time. Example: B on for A at 60', then C on for B at 80', gives C
     * linked to B at 80' and B linked to A at 60'.
     */
    private void processSubOff(PlayerLineUp newPlayer, int playerId) {
        final PlayerAM subOffPlayer = mPlayersOffByPlayersOn.get(playerId);
        final boolean isSubOn = subOffPlayer != null;
        newPlayer.setIsSubOn(isSubOn);

        if (isSubOn) {
            int subOffPlayerId = subOffPlayer.getId();
            final MatchPlayerOld subOffMatchPlayer = mMatchPlayersByPlayerId.get(subOffPlayerId);
            if (subOffMatchPlayer != null) {
                final PlayerLineUp linkedPlayer = getPlayerLineup(subOffPlayer, subOffMatchPlayer);
                //Set goals, cards, penalities and own goals
                setPlayerEventAttributes(linkedPlayer, subOffPlayerId);

                //linkedPlayer has been subbed on.
                linkedPlayer.setMatchTime(mSubstitutionTimeByPlayerOn.get(playerId));
                int linkedPlayerId = linkedPlayer.getId();

                final PlayerAM secondSubOffPlayer = mPlayersOffByPlayersOn.get(linkedPlayerId);
                final boolean isLinkedSubOn = secondSubOffPlayer != null;
                linkedPlayer.setIsSubOn(isLinkedSubOn);

                if (isLinkedSubOn) {
                    final MatchPlayerOld secondSubOffMatchPlayer =
                            mMatchPlayersByPlayerId.get(secondSubOffPlayer.getId());
                    if (secondSubOffMatchPlayer != null) {
                        final PlayerLineUp secondLinkedPlayer =
                                getPlayerLineup(secondSubOffPlayer, secondSubOffMatchPlayer);
                        secondLinkedPlayer.setMatchTime(
                                mSubstitutionTimeByPlayerOn.get(linkedPlayer.getId()));
                        linkedPlayer.setSubOffPlayer(secondLinkedPlayer);
                    }
                }
                // The raw happenedAt is read under the id of the player who went off, which is the
                // event in which this player came on.
                newPlayer.setSubOnHappenedAt(mSubstitutionHappenedAtByPlayerOff.get(linkedPlayerId));
                newPlayer.setSubOffPlayer(linkedPlayer);
            }
        }
    }

    private PlayerLineUp getPlayerLineup(@NonNull final PlayerAM player,
                                         @NonNull final MatchPlayerOld matchPlayer) {
        // The lineup entry keeps both the localized label and the raw position code.
        String position = getPlayerPosition(matchPlayer.getPosition());
        String number = getPlayerNumber(matchPlayer.getNumber());
        return new PlayerLineUp(
                player.getId(),
                number,
                position,
                matchPlayer.getPosition(),
                player.getName(),
                player.getShortName(),
                player.getFullName(),
                matchPlayer.getSquadRole());
    }

    /**
     * Maps the codes GK, DF, MF and FW to localized labels; a null code would make the string
     * switch throw.
     */
    private String getPlayerPosition(@NonNull final String position) {
        switch (position) {
            case "GK":
                return ResourceUtils.getString2(R.string.team_top_scorers_position_goalkeeper);
            case "DF":
                return ResourceUtils.getString2(R.string.team_top_scorers_position_defender);
            case "MF":
                return ResourceUtils.getString2(R.string.team_top_scorers_position_midfielder);
            case "FW":
                return ResourceUtils.getString2(R.string.team_top_scorers_position_forward);
            default:
                //If no position is to be found leave it blank
                return "";
        }
    }

    private String getPlayerNumber(final int number) {
        // Positive shirt numbers become digits, so 9 gives "9"; zero or a negative number shows
        // the dash string.
        if (number > 0) {
            return String.valueOf(number);
        } else {
            return ResourceUtils.getString2(R.string.dash);
        }
    }

    /**
     * Reads every event map by player id; a player with no events gets false for both card flags
     * and all goal flags, and 0 for each count, since SparseIntArray.get defaults to 0.
     */
    private void setPlayerEventAttributes(@NonNull PlayerLineUp player, int playerId) {
        player.setIsYellowCarded(mCardsByPlayerId.get(playerId) == YELLOW_CARD);
        player.setIsRedCarded(mCardsByPlayerId.get(playerId) == RED_CARD);
        player.setHasScoredFromPenalty(mPenaltyGoalsByPlayerId.get(playerId) == 1);
        player.setHasScoredOwnGoal(mOwnGoalsByPlayerId.get(playerId) == 1);
        player.setHasScoredRegularGoal(mRegularGoalsByPlayerId.get(playerId) == 1);
        player.setNumberOfRegularGoals(mNumberOfRegularGoals.get(playerId));
        player.setNumberOfPenaltyGoals(mNumberOfPenaltyGoals.get(playerId));
        player.setNumberOfOwnGoals(mNumberOfOwnGoals.get(playerId));
    }

    private void addPlayerLineupToCollection(@NonNull final ArrayList<PlayerLineUp> startingPlayers,
                                             @NonNull final ArrayList<PlayerLineUp> subsPlayers,
                                             @NonNull final ArrayList<PlayerLineUp> squad,
                                             @NonNull final PlayerLineUp newPlayer) {
        // A player that is both starting and a sub goes only to the starting list, and one that is
        // neither goes only to the squad, which receives every player.
        if (newPlayer.isStarting()) {
            startingPlayers.add(newPlayer);
        } else if (newPlayer.isSub()) {
            subsPlayers.add(newPlayer);
        }

        squad.add(newPlayer);
    }
}
