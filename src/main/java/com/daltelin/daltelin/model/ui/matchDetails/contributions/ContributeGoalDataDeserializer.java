/*
 * Builds a ContributeGoalData from a match API response. deserialize wraps the JSON in an
 * AMFactory and takes the first match. It turns each side's match-player ids into
 * ContributeGoalPlayer rows, then sorts and groups those rows into a display list. That list has a
 * header for each squad role and ends with a PlayerNotInTheList entry. The team short names come
 * from the factory's team lookup, using the match's team ids.
 */
package com.daltelin.daltelin.model.ui.matchDetails.contributions;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.daltelin.daltelin.data.api2.ApiKeys;
import com.daltelin.daltelin.parcel.ParcelableSparseArray;
import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.MatchEMOld;
import com.daltelin.daltelin.model.api.PlayerAM;
import com.daltelin.daltelin.model.other.eventBus.PlayerNotInTheList;
import com.daltelin.daltelin.model.other.player.MatchPlayerOld;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Deserializer helper that knows how to parse the API response into a ContributeGoalData.
 */
public class ContributeGoalDataDeserializer extends ApiKeys implements JsonDeserializer<ContributeGoalData> {

    /**
     * Builds the home and away lists of players, with a header before each squad role,
     * from the lineups received from the API.
     *
     * @return a ContributeGoalData whose lists contain player rows and headers.
     */
    @Override
    public ContributeGoalData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AMFactory factory = new AMFactory(json.getAsJsonObject());

        SparseArray<PlayerAM> players = factory.getPlayers();
        ParcelableSparseArray<MatchPlayerOld> matchPlayers = factory.getMatchPlayersOld();
        // Only the first match in the response is read.
        MatchEMOld match = factory.getMatches().valueAt(0);

        ArrayList<ContributeGoalListElement> homeList = getContributeGoalDisplayList(getContributeGoalPlayers(match.getHomePlayerIds(), players, matchPlayers));
        ArrayList<ContributeGoalListElement> awayList = getContributeGoalDisplayList(getContributeGoalPlayers(match.getAwayPlayerIds(), players, matchPlayers));

        return new ContributeGoalData(
                homeList,
                awayList,
                factory.getTeam(match.getHomeTeamId()).getShortName(),
                factory.getTeam(match.getAwayTeamId()).getShortName()
        );
    }

    private ArrayList<ContributeGoalListElement> getContributeGoalDisplayList(ArrayList<ContributeGoalPlayer> players) {
        // Sorting groups the players by squad role, so a header is needed only where the role
        // differs from the previous row; the list passed in is reordered in place.
        Collections.sort(players, ContributeGoalPlayer.Comparators.CONTRIBUTE_GOAL_PLAYER_COMPARATOR);

        int listSize = players.size();
        ArrayList<ContributeGoalListElement> contributeGoalDisplayList;

        if (listSize != 0) {
            contributeGoalDisplayList = new ArrayList<>();

            for (int i = 0; i < listSize; ++i) {
                ContributeGoalPlayer contributeGoalPlayer = players.get(i);

                // Add a header before the first player and wherever the squad role changes
                if (i == 0 || !players.get(i - 1).getSquadRole().equals(contributeGoalPlayer.getSquadRole())) {
                    contributeGoalDisplayList.add(getHeader(contributeGoalPlayer.getSquadRole()));
                }

                contributeGoalDisplayList.add(contributeGoalPlayer);
            }

            // One PlayerNotInTheList entry closes each non-empty list. Example: roles starting,
            // starting, sub give StartingHeader, player, player, BenchHeader, player,
            // PlayerNotInTheList.
            contributeGoalDisplayList.add(new PlayerNotInTheList());
        } else {
            // An empty team yields an empty list with no headers and no trailing entry, which is
            // the case ContributeGoalData.isEmpty checks for.
            contributeGoalDisplayList = new ArrayList<>(0);
        }

        return contributeGoalDisplayList;
    }

    private ArrayList<ContributeGoalPlayer> getContributeGoalPlayers(
            SparseIntArray matchPlayerIds,
            SparseArray<PlayerAM> players,
            ParcelableSparseArray<MatchPlayerOld> matchPlayers) {

        int listSize = matchPlayerIds.size();
        ArrayList<ContributeGoalPlayer> contributeGoalPlayers = new ArrayList<>(listSize);

        for (int i = 0; i < listSize; ++i) {
            // Only the keys of the id array are used, as match-player ids; each key is looked up
            // in matchPlayers, and the player id found there is looked up in players.
            MatchPlayerOld matchPlayer = matchPlayers.get(matchPlayerIds.keyAt(i));
            PlayerAM player = players.get(matchPlayer.getPlayerId());

            contributeGoalPlayers.add(new ContributeGoalPlayer(matchPlayer, player));
        }
        return contributeGoalPlayers;
    }

    private ContributeGoalListElement getHeader(String SquadRole) {
        ContributeGoalListElement header;

        // The role strings are the same ones ContributeGoalPlayer orders by; any role other than
        // starting or sub gets a SquadHeader.
        if (SquadRole.equals("starting")) {
            header = new StartingHeader();
        } else if (SquadRole.equals("sub")) {
            header = new BenchHeader();
        } else {
            header = new SquadHeader();
        }

        return header;
    }

}
