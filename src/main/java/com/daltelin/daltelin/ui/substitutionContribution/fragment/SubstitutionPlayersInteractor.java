/*
 * Loads a team's match players and their profiles off the calling thread, builds the display rows
 * and posts them back through the Handler. loadPlayers runs on the Executor and fetches the match
 * players, then the profiles for their ids, caching both sets in fields. filterPlayers later
 * rebuilds rows from those cached sets without fetching again, so it needs a completed load first.
 * Profile failures and an empty match-player result are both reported as onError on the Handler.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import android.os.Handler;

import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.model.entity.MatchPlayerIdsKt;
import com.daltelin.model.entity.MatchPlayer;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

class SubstitutionPlayersInteractor implements SubstitutionPlayersContract.Interactor {
    private final Handler handler;
    private final Executor executor;
    private final MatchesRepository matchesRepository;
    private final PlayerProfileRepository playerProfileRepository;
    private final MatchPlayersRepository matchPlayersRepository;

    /**
     * Written by the most recent load and read by every filterPlayers call. Each stays null until
     * a load has reached the point where it is set.
     */
    private Set<PlayerProfileDM> profiles;
    private Set<MatchPlayer> matchPlayers;

    SubstitutionPlayersInteractor(MatchesRepository matchesRepository,
                                  PlayerProfileRepository playerProfileRepository,
                                  MatchPlayersRepository matchPlayersRepository,
                                  Handler handler,
                                  Executor executor) {
        this.matchesRepository = matchesRepository;
        this.playerProfileRepository = playerProfileRepository;
        this.matchPlayersRepository = matchPlayersRepository;
        this.handler = handler;
        this.executor = executor;
    }

    @Override
    public void clear() {
        // Called from the presenter's onStop. It resets repository state and leaves the cached
        // sets here untouched.
        playerProfileRepository.refresh();
        matchesRepository.clear();
    }

    @Override
    public void loadPlayers(int matchId, int teamId, Callback callback) {
        // Returns at once. The fetch and everything chained from it starts on the Executor, and
        // the repository callbacks decide which thread continues.
        executor.execute(() -> fetchMatchPlayers(matchId, teamId, callback));
    }

    private void fetchMatchPlayers(int matchId, int teamId, Callback callback) {
        matchPlayersRepository.loadMatchPlayers(matchId, teamId, new MatchPlayersRepository.RepositoryCallback() {
            @Override
            public void onLoaded(Set<MatchPlayer> matchPlayers) {
                loadProfiles(matchPlayers, callback);
            }

            @Override
            public void onEmpty() {
                // An empty repository answer is reported as an error, not as an empty list, so the
                // view shows its error state instead of its empty state.
                handler.post(callback::onError);
            }
        });
    }

    private void loadProfiles(Set<MatchPlayer> matchPlayers, Callback callback) {
        this.matchPlayers = matchPlayers;
        // With no match players, the profile request is skipped and an empty row list is built,
        // which the presenter shows as its empty state.
        if (matchPlayers.size() == 0) {
            profiles = Collections.emptySet();
            buildItems(profiles, matchPlayers, callback);
        } else {
            playerProfileRepository.getPlayerProfiles(MatchPlayerIdsKt.getPlayerIds(matchPlayers), new PlayerProfileRepository.ProfileListCallbacks() {
                @Override
                public void onSuccess(Set<PlayerProfileDM> profiles) {
                    SubstitutionPlayersInteractor.this.profiles = profiles;
                    buildItems(profiles, matchPlayers, callback);
                }

                @Override
                public void onError() {
                    handler.post(callback::onError);
                }
            });
        }

    }

    private void buildItems(Set<PlayerProfileDM> profiles, Set<MatchPlayer> matchPlayers, Callback callback) {
        SubstitutionContributionItems items = SubstitutionContributionItems.create(
                IdentifiableKt.toSparseArray(matchPlayers),
                IdentifiableKt.toSparseArray(profiles));
        // Rows are built on whichever thread delivered the data, but the result is always posted
        // to the Handler, so the callback runs on the Handler's thread.
        handler.post(() -> callback.onLoaded(items));
    }

    @Override
    public void filterPlayers(int selectedPlayerId, int excludedPlayerId, Callback callback) {
        executor.execute(() -> buildFilteredItems(selectedPlayerId, excludedPlayerId, callback));
    }

    private void buildFilteredItems(int selectedPlayerId, int excludedPlayerId, Callback callback) {
        // Rebuilds the rows from the cached sets with the given selection and exclusion, without
        // calling any repository.
        SubstitutionContributionItems items = SubstitutionContributionItems.create(
                IdentifiableKt.toSparseArray(matchPlayers),
                IdentifiableKt.toSparseArray(profiles),
                selectedPlayerId,
                excludedPlayerId);
        handler.post(() -> callback.onLoaded(items));
    }
}
