/*
 * Loads the match players and their profiles for the contribution screen and submits
 * contributions. Loading and home submissions run on the executor. Every result reaches its
 * callback through mainHandler, so the presenter handles it on the main thread. A successful
 * player load caches the players and profiles in two fields. loadTeam and loadContributions
 * rebuild lists from that cache without fetching again, so they rely on loadPlayers having
 * finished first.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionContract.PenaltyContributionModel;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionContract.PenaltyContributionModel.ContributionDataCallback;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionContract.PenaltyContributionModel.ContributionSubmitCallback;
import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.model.GoalEventDM;
import com.daltelin.model.MatchDM;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.model.entity.MatchPlayer;
import com.daltelin.model.entity.MatchPlayerIdsKt;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

class PenaltyContributionRepository implements PenaltyContributionModel {

    private final ContributionsRepository contributionsDataSource;
    private final Executor executor;
    private final Handler mainHandler;
    private final MatchEventsRepository matchEventsDataSource;
    private final MatchPlayersRepository matchPlayersDataSource;
    private final MatchesRepository matchesDataSource;
    private final PlayerProfileRepository profilesDataSource;
    private final ContributionsSheetInteractor syncManager;

    /**
     * Null until buildList first runs; written by buildList and read by loadTeamInBackground and
     * loadContributionsInBackground.
     */
    private Set<MatchPlayer> matchPlayers;
    private Set<PlayerProfileDM> profiles;

    PenaltyContributionRepository(ContributionsSheetInteractor syncManager, PlayerProfileRepository profilesDataSource, MatchPlayersRepository matchPlayersDataSource, MatchesRepository matchesDataSource, ContributionsRepository contributionsDataSource, MatchEventsRepository matchEventsDataSource, Handler mainHandler, Executor executor) {
        this.syncManager = syncManager;
        this.mainHandler = mainHandler;
        this.executor = executor;
        this.matchesDataSource = matchesDataSource;
        this.profilesDataSource = profilesDataSource;
        this.contributionsDataSource = contributionsDataSource;
        this.matchEventsDataSource = matchEventsDataSource;
        this.matchPlayersDataSource = matchPlayersDataSource;
    }

    @Override
    public void onLoadFinished() {
        profilesDataSource.refresh();
    }

    //region ----- Load Players and Profiles -----

    @Override
    public void loadPlayers(int matchId, int playerId, int goalEventId, ContributionDataCallback callback) {
        executor.execute(() -> loadPlayersInBackground(matchId, playerId, goalEventId, callback));
    }

    private void loadPlayersInBackground(int matchId, int playerId, int goalEventId, ContributionDataCallback callback) {

        matchPlayersDataSource.loadMatchPlayers(matchId, playerId, new MatchPlayersRepository.RepositoryCallback() {
            @Override
            public void onLoaded(Set<MatchPlayer> matchPlayers) {
                loadProfilesFor(matchPlayers, goalEventId, callback);
            }

            @Override
            public void onEmpty() {
                // An onEmpty reply from the data source is reported as an error, while an empty
                // set passed to onLoaded still produces a list.
                mainHandler.post(callback::onError);
            }
        });
    }

    private void loadProfilesFor(Set<MatchPlayer> matchPlayers, int goalEventId, ContributionDataCallback callback) {
        // With no players there are no profiles to ask for. A list is still built, so the callback
        // always gets a reply.
        if (matchPlayers.size() == 0) {
            buildList(Collections.<PlayerProfileDM>emptySet(), matchPlayers, goalEventId, callback);
            return;
        }

        // Load the profiles of the match players
        profilesDataSource.getPlayerProfiles(MatchPlayerIdsKt.getPlayerIds(matchPlayers), new PlayerProfileRepository.ProfileListCallbacks() {
            @Override
            public void onSuccess(Set<PlayerProfileDM> profiles) {
                buildList(profiles, matchPlayers, goalEventId, callback);
            }

            @Override
            public void onError() {
                mainHandler.post(callback::onError);
            }
        });
    }

    private void buildList(Set<PlayerProfileDM> profiles, Set<MatchPlayer> matchPlayers, int teamId, ContributionDataCallback callback) {
        // The cache is stored before the list is built, so later team and all-player lists use the
        // same sets as this load.
        this.matchPlayers = matchPlayers;
        this.profiles = profiles;

        PenaltyContributionList contributionsList = PenaltyContributionList.create(IdentifiableKt.toSparseArray(matchPlayers), IdentifiableKt.toSparseArray(profiles), teamId);

        // Posted to the main thread because the presenter updates views in onSuccess.
        mainHandler.post(() -> deliverResult(callback, contributionsList));
    }

    private static void deliverResult(ContributionDataCallback callback, PenaltyContributionList contributions) {
        callback.onSuccess(contributions);
    }
    //endregion

    //region ----- Contribute -----

    @Override
    public void submitContribution(ContributionSummary contributionSummaryUIM, ContributionSubmitCallback callback) {
        // Both entry points end in submitInternal. This one passes false and -1 as the event
        // values; submitContributionForEvent passes true and its eventMatchId. Both use getTeamId
        // as the id for the match lookup.
        submitInternal(contributionSummaryUIM.getTeamId(), false, -1, contributionSummaryUIM, callback);
    }

    @Override
    public void submitContributionForEvent(ContributionSummary contributionSummaryUIM, int eventMatchId, ContributionSubmitCallback callback) {
        submitInternal(contributionSummaryUIM.getTeamId(), true, eventMatchId, contributionSummaryUIM, callback);
    }

    private void submitInternal(int matchId, boolean isEvent, int eventMatchId, ContributionSummary contributionSummaryUIM, ContributionSubmitCallback callback) {
        // Only summaries whose isHome is true are submitted. Any other summary is reported as
        // submitted right away, without calling a data source.
        if (contributionSummaryUIM.isHome()) {
            executor.execute(() -> submitInBackground(matchId, isEvent, eventMatchId, contributionSummaryUIM, callback));
        } else {
            mainHandler.post(callback::onSubmitSuccess);
        }
    }

    private void submitInBackground(final int matchId, boolean isEvent, int eventMatchId, final ContributionSummary contributionSummaryUIM, ContributionSubmitCallback callback) {
        // A captured local must be effectively final, so the flag is held in a one-element array
        // that the callback can change. It lets only the first onMatch go on, so a second delivery
        // does not submit twice.
        final boolean[] alreadyHandled = {false};
        matchesDataSource.getMatch(matchId, new MatchesRepository.SingleMatchCallback() {
            @Override
            public void onMatch(MatchDM match) {
                if (!alreadyHandled[0]) {
                    alreadyHandled[0] = true;

                    // An event submission takes its scores from the goal event; a plain one uses
                    // the current scores of the match.
                    if (isEvent) {
                        submitForEvent(eventMatchId, contributionSummaryUIM, callback, match.getHomeTeamId());
                    } else {
                        submitWithScores(contributionSummaryUIM, match.getHomeTeamId(), match.getHomeTeamScore(), match.getAwayTeamScore(), false, callback);
                    }
                }
            }

            @Override
            public void onNoMatch() {
                mainHandler.post(callback::onSubmitFailure);
            }
        });
    }

    private void submitForEvent(int eventMatchId, final ContributionSummary contributionSummaryUIM, final ContributionSubmitCallback callback, final int homeTeamId) {
        matchEventsDataSource.loadGoalEvents(eventMatchId, new MatchEventsRepository.PotmEventCallback() {
            @Override
            public void onSuccess(GoalEventDM event) {
                // The scores stored on the goal event replace the match scores, and isEvent is
                // passed as true.
                submitWithScores(contributionSummaryUIM, homeTeamId, event.getHomeTeamScore(), event.getAwayTeamScore(), true, callback);
            }

            @Override
            public void onFailure() {
                mainHandler.post(callback::onSubmitFailure);
            }
        });
    }

    private void submitWithScores(final ContributionSummary contributionSummaryUIM, final int homeTeamId, int refreshedHomeTeamScore, int refreshedAwayTeamScore, boolean isEvent, final ContributionSubmitCallback callback) {

        // True when the summary's getPlayerId equals the match's home team id.
        final boolean isHome = homeTeamId == contributionSummaryUIM.getPlayerId();

        contributionsDataSource.submit(PenaltyMappingKt.toDomainModel(contributionSummaryUIM, isHome, refreshedHomeTeamScore, refreshedAwayTeamScore, isEvent), new ContributionsRepository.SubmitCallbacks() {
            @Override
            public void onSuccess() {
                // Runs on the data source's callback thread, before success is posted to the main
                // thread.
                syncManager.contributeGoal();
                mainHandler.post(callback::onSubmitSuccess);
            }

            @Override
            public void onFailure() {
                mainHandler.post(callback::onSubmitFailure);
            }
        });
    }
    //endregion

    //region ----- Load Team -----

    @Override
    public void loadTeam(int teamId, ContributionDataCallback callback) {
        executor.execute(() -> loadTeamInBackground(teamId, callback));
    }

    private void loadTeamInBackground(int teamId, ContributionDataCallback callback) {
        // Uses the cached sets with teamId as the third argument to create.
        // loadContributionsInBackground uses the two-argument create instead.
        PenaltyContributionList players = PenaltyContributionList.create(IdentifiableKt.toSparseArray(matchPlayers), IdentifiableKt.toSparseArray(profiles), teamId);
        mainHandler.post(() -> deliverTeam(callback, players));
    }

    private static void deliverTeam(ContributionDataCallback callback, PenaltyContributionList players) {
        callback.onSuccess(players);
    }
    //endregion

    //region ----- Load All -----

    @Override
    public void loadContributions(ContributionDataCallback callback) {
        executor.execute(() -> loadContributionsInBackground(callback));
    }

    private void loadContributionsInBackground(ContributionDataCallback callback) {
        PenaltyContributionList players = PenaltyContributionList.create(IdentifiableKt.toSparseArray(matchPlayers), IdentifiableKt.toSparseArray(profiles));
        mainHandler.post(() -> deliverContributions(callback, players));
    }

    private static void deliverContributions(ContributionDataCallback callback, PenaltyContributionList players) {
        callback.onSuccess(players);
    }
    //endregion
}
