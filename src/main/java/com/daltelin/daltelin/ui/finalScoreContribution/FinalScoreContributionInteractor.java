/*
 * Loads a match and its two teams for the final-score screen, submits a contributed score, and
 * clears the team and match repositories when asked. Loading is a chain. The match is fetched
 * first, its team ids drive the team lookup, and the home and away teams are picked out of the
 * result to build a FinalScoreContributionState. Submission maps the counts to a data model and
 * reports success or failure through the contract's callbacks.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

import android.os.Handler;

import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.model.MatchDM;
import com.daltelin.model.TeamDM;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.Set;
import java.util.concurrent.Executor;

class FinalScoreContributionInteractor implements FinalScoreContributionContract.Interactor {
    private final Handler mainHandler;
    private final TeamsRepository teamsRepository;
    private final MatchesRepository matchesRepository;
    private final ContributionsRepository contributionsRepository;
    private final Executor executor;

    FinalScoreContributionInteractor(TeamsRepository teamsRepository,
                                     MatchesRepository matchesRepository,
                                     ContributionsRepository contributionsRepository,
                                     Handler mainHandler,
                                     Executor executor) {
        this.mainHandler = mainHandler;
        this.teamsRepository = teamsRepository;
        this.matchesRepository = matchesRepository;
        this.executor = executor;
        this.contributionsRepository = contributionsRepository;
    }

    // Work runs on the executor; callbacks are posted back to the main thread.
    @Override
    public void loadMatch(int matchId, LoadCallback loadCallback) {
        executor.execute(() -> loadMatchInternal(matchId, loadCallback));
    }

    private void loadMatchInternal(int matchId, LoadCallback loadCallback) {
        // Only onNoMatch posts to the main thread here. onMatch goes straight on to the team
        // lookup on whatever thread the repository calls back on.
        matchesRepository.getMatch(matchId, new MatchesRepository.SingleMatchCallback() {
            @Override
            public void onMatch(MatchDM match) {
                loadTeams(match, loadCallback);
            }

            @Override
            public void onNoMatch() {
                mainHandler.post(loadCallback::onLoadError);
            }
        });
    }

    private void loadTeams(MatchDM match, LoadCallback callback) {
        teamsRepository.getTeamsByIds(
                match.getTeamIds(),
                new TeamsRepository.TeamsCallbacks() {
                    @Override
                    public void onTeamsLoaded(Set<TeamDM> teams) {
                        // The set of teams is turned into an id-keyed lookup for each of the two
                        // gets, and the home and away ids from the match pick the teams out of it.
                        FinalScoreContributionState state = FinalScoreContributionState.create(
                                match,
                                IdentifiableKt.toSparseArray(teams).get(match.getHomeTeamId()),
                                IdentifiableKt.toSparseArray(teams).get(match.getAwayTeamId())
                        );
                        // The state is built on the background thread, and only the callback hop
                        // runs on the main thread.
                        mainHandler.post(() -> notifyLoaded(callback, state));
                    }

                    @Override
                    public void onNoData() {
                        mainHandler.post(callback::onLoadError);
                    }
                });
    }

    private void notifyLoaded(LoadCallback callback, FinalScoreContributionState state){
        callback.onMatchLoaded(state);
    }

    @Override
    public void submit(ContributionCounts contributionCounts, ContributionCallback submitCallback) {
        executor.execute(() -> submitInternal(contributionCounts, submitCallback));
    }

    private void submitInternal(ContributionCounts contributionCounts, ContributionCallback submitCallback) {
        // The counts are mapped to the repository's data model before the call. Each outcome is
        // posted back so that the contract callbacks run on the main thread.
        contributionsRepository.submit(
                ContributionMappingKt.toDM(contributionCounts),
                new ContributionsRepository.SubmitCallbacks() {
                    @Override
                    public void onSuccess() {
                        mainHandler.post(submitCallback::onContributionSaved);
                    }

                    @Override
                    public void onFailure() {
                        mainHandler.post(submitCallback::onContributionFailed);
                    }
                }
        );
    }

    @Override
    public void clear() {
        // Clearing is also handed to the executor, so it never runs on the calling thread.
        executor.execute(this::clearInternal);
    }

    private void clearInternal() {
        teamsRepository.clearCache();
        matchesRepository.clear();
    }
}
