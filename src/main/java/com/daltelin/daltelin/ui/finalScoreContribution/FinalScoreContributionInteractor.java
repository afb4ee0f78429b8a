package com.daltelin.daltelin.ui.finalScoreContribution;

import android.os.Handler;

import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.model.Match;
import com.daltelin.model.Team;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Loads a match and its two teams, submits score contributions and clears caches, always on the
 * executor.
 */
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

    /**
     * The match must load first because the team ids come from it. A failure in either step
     * reports onError on the main thread.
     */
    private void loadMatchInternal(int matchId, LoadCallback loadCallback) {
        matchesRepository.getMatch(matchId, new MatchesRepository.SingleMatchCallback() {
            @Override
            public void onSuccess(Match match) {
                // The teams request is chained inside the match callback, so it runs on whatever
                // thread the repository calls back on.
                loadTeams(match, loadCallback);
            }

            @Override
            public void onFailure() {
                mainHandler.post(loadCallback::onError);
            }
        });
    }

    private void loadTeams(Match match, LoadCallback callback) {
        teamsRepository.getTeamsByIds(
                match.getTeamIds(),
                new TeamsRepository.TeamsCallbacks() {
                    @Override
                    public void onSuccess(Set<Team> teams) {
                        // Home and away teams are looked up by id in the loaded set. create reads
                        // a short name from each, so both must be in the set.
                        FinalScoreContributionState state = FinalScoreContributionState.create(
                                match,
                                (Team) IdentifiableKt.toSparseArray(teams).get(match.getHomeTeamId()),
                                (Team) IdentifiableKt.toSparseArray(teams).get(match.getAwayTeamId())
                        );
                        // The state is built off the main thread; only its delivery is posted.
                        mainHandler.post(() -> notifyLoaded(callback, state));
                    }

                    @Override
                    public void onFailure() {
                        mainHandler.post(callback::onError);
                    }
                });
    }

    private void notifyLoaded(LoadCallback callback, FinalScoreContributionState state){
        callback.onLoaded(state);
    }

    @Override
    public void submit(ContributionCounts contributionCounts, SubmitCallback submitCallback) {
        executor.execute(() -> submitInternal(contributionCounts, submitCallback));
    }

    private void submitInternal(ContributionCounts contributionCounts, SubmitCallback submitCallback) {
        // Counts are mapped to the repository's form before sending. Both outcomes are posted to
        // the main thread.
        contributionsRepository.submit(
                ContributionMappingKt.toDM(contributionCounts),
                new ContributionsRepository.SubmitCallbacks() {
                    @Override
                    public void onSuccess() {
                        mainHandler.post(submitCallback::onSuccess);
                    }

                    @Override
                    public void onFailure() {
                        mainHandler.post(submitCallback::onFailure);
                    }
                }
        );
    }

    @Override
    public void clear() {
        executor.execute(this::clearInternal);
    }

    /**
     * Goes through the same executor as loading, so it runs after earlier loads only if that
     * executor runs tasks one at a time.
     */
    private void clearInternal() {
        teamsRepository.clearCache();
        matchesRepository.clear();
    }
}
