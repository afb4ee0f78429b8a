package com.daltelin.daltelin.model.ui.matchDetails.contributing;

import android.util.SparseIntArray;

import com.daltelin.daltelin.data.sources.api.deserializers.BaseDeserializer;
import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.PlayerAM;
import com.daltelin.daltelin.model.other.eventBus.PlayerNotInTheList;
import com.daltelin.daltelin.model.other.player.MatchPlayer;
import com.daltelin.daltelin.util.IdSparseArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Custom deserialiser that transforms the gson representation of the class to a java object,
 * combining the players, match players, match and teams of the response.
 */
public class ContributeGoalDataDeserializer extends BaseDeserializer implements JsonDeserializer<ContributeGoalData> {

    @Override
    public ContributeGoalData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        AMFactory amFactory = new AMFactory(json.getAsJsonObject());
        IdSparseArray<PlayerAM> players = amFactory.getPlayers();
        IdSparseArray<MatchPlayer> matchPlayers = amFactory.getMatchPlayers();
        // Only the match at index 0 is read; any other matches in the response are ignored.
        MatchEMOld match = amFactory.getMatches().valueAt(0);

        //Create the contribute goal lists for the home and away teams
        ArrayList<ContributeGoalPlayer> homePlayers = getContributeGoalPlayers(match.getHomePlayerIds(), players,
                matchPlayers);
        ArrayList<ContributeGoalPlayer> awayPlayers = getContributeGoalPlayers(match.getAwayPlayerIds(), players,
                matchPlayers);

        //Convert the lists into a display ready list by adding sorting headers
        ArrayList<ContributeGoalListElement> homeDisplayList = getContributeGoalDisplayList(homePlayers);
        ArrayList<ContributeGoalListElement> awayDisplayList = getContributeGoalDisplayList(awayPlayers);

        //Create the object to hold all our contribute goal data
        return new ContributeGoalData(
                homeDisplayList,
                awayDisplayList,
                amFactory.getTeam(match.getHomeTeamId()).getShortName(),
                amFactory.getTeam(match.getAwayTeamId()).getShortName());
    }

    /**
     * Sorts the given list in place, then puts a header before each run of one squad role and a
     * footer after the last player. Example: [starting A, starting B, sub C] becomes
     * [StartingElevenHeader, A, B, BenchHeader, C, PlayerNotInTheList].
     */
    private ArrayList<ContributeGoalListElement> getContributeGoalDisplayList
            (ArrayList<ContributeGoalPlayer> players) {

        //Sort so that we can add the headers in order
        Collections.sort(players, ContributeGoalPlayer.Comparators.CONTRIBUTE_GOAL_PLAYER_COMPARATOR);

        ArrayList<ContributeGoalListElement> displayList;
        int listSize = players.size();
        // An empty team gets an empty list with no header and no footer, which is what lets
        // ContributeGoalData.isEmpty report true.
        if (listSize != 0) {
            displayList = new ArrayList<>();

            //Add all the players including headers to the display list
            for (int j = 0; j < listSize; j++) {
                ContributeGoalPlayer player = players.get(j);

                //No header (or current header is different)
                if (j == 0 || !players.get(j - 1).getSquadRole().equals(player.getSquadRole())) {
                    // A header is added only when the role differs from the previous player's.
                    // This relies on the sort above having put equal roles next to each other;
                    // unsorted input would repeat headers.
                    displayList.add(getHeader(player.getSquadRole()));
                }

                //Player - goes after header (if header is needed)
                displayList.add(player);
            }

            //Add the footer
            displayList.add(new PlayerNotInTheList());
        } else {
            displayList = new ArrayList<>(0);
        }

        return displayList;
    }

    /**
     * Each key in playerIds is a match player id. It is resolved to a MatchPlayer, and that
     * MatchPlayer's player id is then used to find the PlayerAM. The values in playerIds are never
     * read.
     */
    private ArrayList<ContributeGoalPlayer> getContributeGoalPlayers(SparseIntArray playerIds,
                                                                     IdSparseArray<PlayerAM> players,
                                                                     IdSparseArray<MatchPlayer> matchPlayers) {
        int listSize = playerIds.size();
        ArrayList<ContributeGoalPlayer> contributeGoalPlayers = new ArrayList<>(listSize);
        for (int i = 0; i < listSize; i++) {
            int key = playerIds.keyAt(i);
            MatchPlayer matchPlayer = matchPlayers.get(key);
            PlayerAM player = players.get(matchPlayer.getPlayerId());
            contributeGoalPlayers.add(new ContributeGoalPlayer(matchPlayer, player));
        }

        return contributeGoalPlayers;
    }

    /**
     * Any role other than "starting" or "sub", including unknown ones, gets SquadHeader. squadRole
     * must be non-null.
     */
    private ContributeGoalListElement getHeader(String squadRole) {
        if (squadRole.equals("starting")) {
            return new StartingElevenHeader();
        } else if (squadRole.equals("sub")) {
            return new BenchHeader();
        } else {
            return new SquadHeader();
        }
    }
}
