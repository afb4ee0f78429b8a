/*
 * Loads the players for a match and team, builds the list model for the card contribution screen,
 * and submits card events. Work starts on the executor, repository callbacks carry it on, and
 * every result or error reaches the caller through a post on the handler. A successful player load
 * caches the match players and their profiles in two fields. loadModel and loadModelWithSelection
 * rebuild the model from that cache, so they need an earlier successful loadMatchPlayers.
 * Submitting first fetches the match, so the event can be mapped against the match's home team.
 */
package com.daltelin.daltelin.ui.cardContribution;

import android.os.Handler;
import android.util.SparseArray;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.daltelin.ui.cardContribution.CardContributionContract.Interactor;
import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.model.MatchDM;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.model.entity.MatchPlayer;
import com.daltelin.model.entity.MatchPlayerIdsKt;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.Set;
import java.util.concurrent.Executor;

class CardContributionInteractor implements Interactor {

    private final ContributionsSheetInteractor analyticsTracker;
    private final Handler handler;
    private final PlayerProfileRepository playerProfileRepository;
    private final MatchesRepository matchesRepository;
    private final Executor executor;
    private final ContributionsRepository contributionsRepository;
    /**
     * Together with matchPlayers, this is written only by handleProfiles and stays null until a
     * non-empty player set and its profiles have loaded.
     */
    private Set<PlayerProfileDM> playerProfiles;
    private Set<MatchPlayer> matchPlayers;
    private final MatchPlayersRepository matchPlayersRepository;

    CardContributionInteractor(
            ContributionsSheetInteractor analyticsTracker,
            MatchesRepository matchesRepository,
            PlayerProfileRepository playerProfileRepository,
            MatchPlayersRepository matchPlayersRepository,
            ContributionsRepository contributionsRepository,
            Handler handler,
            Executor executor
    ) {
        this.analyticsTracker = analyticsTracker;
        this.handler = handler;
        this.playerProfileRepository = playerProfileRepository;
        this.matchesRepository = matchesRepository;
        this.executor = executor;
        this.contributionsRepository = contributionsRepository;
        this.matchPlayersRepository = matchPlayersRepository;
    }

    @Override
    public void loadMatchPlayers(int matchId, int teamId, final LoadCallback modelCallback) {
        // Returns at once; the model or the error arrives later through the callback, posted on
        // the handler.
        executor.execute(() -> loadPlayers(matchId, teamId, modelCallback));
    }

    private void loadPlayers(int matchId, int teamId, final LoadCallback callback) {
        matchPlayersRepository.loadMatchPlayers(matchId, teamId, new MatchPlayersRepository.RepositoryCallback() {
            @Override
            public void onLoaded(final Set<MatchPlayer> customSet) {
                handleMatchPlayers(customSet, callback);
            }

            @Override
            public void onEmpty() {
                // The repository's onEmpty is reported to the caller as onError, while a loaded
                // but empty set gets an empty model in handleMatchPlayers.
                handler.post(callback::onError);
            }
        });
    }

    /**
     * An empty set skips the profile fetch and posts a model with no rows through the handler.
     * The cached sets are left unchanged.
     */
    private void handleMatchPlayers(final Set<MatchPlayer> customSet, final LoadCallback callback) {
        if (customSet.size() > 0) {
            loadProfiles(customSet, callback);
        } else {
            handler.post(() -> callback.onLoaded(
                    CardContributionModel.create(
                            new SparseArray<>(0),
                            new SparseArray<>(0)
                    )
            ));
        }
    }

    private void loadProfiles(final Set<MatchPlayer> matchPlayers, final LoadCallback callback) {
        // Profiles are requested for the ids of the loaded match players; pairing each player with
        // its profile happens later, by sparse-array lookup in CardContributionModel.
        playerProfileRepository.getPlayerProfiles(MatchPlayerIdsKt.getPlayerIds(matchPlayers), new PlayerProfileRepository.ProfileListCallbacks() {
            @Override
            public void onSuccess(final Set<PlayerProfileDM> customSet) {
                handleProfiles(customSet, matchPlayers, callback);
            }

            @Override
            public void onError() {
                handler.post(callback::onError);
            }
        });
    }

    private void handleProfiles(final Set<PlayerProfileDM> customSet, final Set<MatchPlayer> matchPlayers, final LoadCallback callback) {
        // The model is built from the same two sets that are then cached, so a later loadModel
        // yields the same rows as this first delivery.
        final CardContributionModel model = CardContributionModel.create(IdentifiableKt.toSparseArray(matchPlayers), IdentifiableKt.toSparseArray(customSet));
        playerProfiles = customSet;
        this.matchPlayers = matchPlayers;
        handler.post(() -> deliverInitialModel(callback, model));
    }


    private static void deliverInitialModel(
            LoadCallback modelCallback,
            CardContributionModel model
    ) {
        modelCallback.onLoaded(model);
    }

    @Override
    public void submitContribution(CardEvent2 cardEvent2, final SubmitCallback submission) {
        executor.execute(() -> loadMatchAndSubmit(cardEvent2, submission));
    }

    private void loadMatchAndSubmit(CardEvent2 cardEvent2, final SubmitCallback submission) {
        // A one-element array lets the anonymous callback flip a captured flag. With it, onMatch
        // submits at most once per call even if the repository reports the match again.
        final boolean[] called = {false};
        matchesRepository.getMatch(
                cardEvent2.getMatchId(),
                new MatchesRepository.SingleMatchCallback() {
                    @Override
                    public void onMatch(MatchDM loadedModel) {
                        if (!called[0]) {
                            called[0] = true;
                            sendContribution(loadedModel, cardEvent2, submission);
                        }
                    }

                    @Override
                    public void onNoMatch() {
                        // Without a match the event can't be mapped, so the submission fails
                        // without reaching the contributions repository.
                        handler.post(submission::onSubmitError);
                    }
                }
        );
    }

    private void sendContribution(MatchDM match, CardEvent2 cardEvent2, final SubmitCallback submission) {
        contributionsRepository.submit(ContributionMapper.map(match, cardEvent2), new ContributionsRepository.SubmitCallbacks() {
            @Override
            public void onSuccess() {
                // Analytics is recorded only on a successful submit, and before the caller is
                // told.
                analyticsTracker.contributeCard();
                handler.post(submission::onSubmitted);
            }

            @Override
            public void onFailure() {
                handler.post(submission::onSubmitError);
            }
        });
    }

    @Override
    public void loadModelWithSelection(int selectedPlayerId, LoadCallback modelCallback) {
        executor.execute(() -> postSelectedModel(selectedPlayerId, modelCallback));
    }

    private void postSelectedModel(int selectedPlayerId, final LoadCallback modelCallback) {
        // Reads the cached sets on the executor thread. A player whose profile id equals
        // selectedPlayerId is flagged as selected, and 0 selects nobody.
        final CardContributionModel model = CardContributionModel.create(IdentifiableKt.toSparseArray(matchPlayers), IdentifiableKt.toSparseArray(playerProfiles), selectedPlayerId);
        handler.post(() -> deliverSelectedModel(modelCallback, model));
    }

    private static void deliverSelectedModel(
            LoadCallback modelCallback,
            CardContributionModel model
    ) {
        modelCallback.onLoaded(model);
    }

    @Override
    public void loadModel(LoadCallback modelCallback) {
        executor.execute(() -> postModel(modelCallback));
    }

    private void postModel(final LoadCallback modelCallback) {
        // Same as postSelectedModel with no selection, which create expresses as id 0.
        final CardContributionModel model = CardContributionModel.create(IdentifiableKt.toSparseArray(matchPlayers), IdentifiableKt.toSparseArray(playerProfiles));
        handler.post(() -> deliverModel(modelCallback, model));
    }

    private static void deliverModel(
            LoadCallback modelCallback,
            CardContributionModel model
    ) {
        modelCallback.onLoaded(model);
    }

    @Override
    public void refresh() {
        // Only asks the profile repository to refresh; the cached sets stay as they are until
        // loadMatchPlayers runs again.
        playerProfileRepository.refresh();
    }

}
