/*
 * Loads and submits goal contribution data away from the caller's thread. Each public method
 * queues its first step on the executor, and the data sources are then called in sequence, each
 * step starting only from the previous one's success callback. Every result or failure is posted
 * to uiHandler, so the presenter's callbacks run on that handler's thread. Loading by goal event
 * goes from event to match to teams, and loading by match goes from match to teams; both end by
 * building a GoalContribution. A successful submit tells the analytics interactor before the
 * presenter hears of it, and dispose clears the data sources' caches on the executor.
 */
package com.daltelin.daltelin.ui.goalContribution;

import android.os.Handler;
import android.util.SparseArray;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.daltelin.ui.goalContribution.GoalContributionContract.GoalContributionRepository;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.model.GoalEventDM;
import com.daltelin.model.MatchDM;
import com.daltelin.model.TeamDM;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.Set;
import java.util.concurrent.Executor;

class GoalContributionRepositoryImpl implements GoalContributionRepository {

    private final MatchEventsRepository matchEventsDataSource;

    private final TeamsRepository teamsDataSource;
    private final MatchesRepository matchesDataSource;
    private final ContributionsRepository contributionsDataSource;

    /**
     * Runs the first step of each operation. Later steps run on whatever thread the data sources
     * call back on.
     */
    private final Executor executor;
    /**
     * Every callback to the presenter goes through this handler, errors included.
     */
    private final Handler uiHandler;
    /**
     * Used only to report a successful submit.
     */
    private final ContributionsSheetInteractor navigator;

    GoalContributionRepositoryImpl(final ContributionsSheetInteractor navigator,
                                   final TeamsRepository teamsDataSource,
                                   final MatchesRepository matchesDataSource,
                                   final MatchEventsRepository matchEventsDataSource,
                                   final ContributionsRepository contributionsDataSource,
                                   final Handler uiHandler,
                                   final Executor executor) {
        this.navigator = navigator;
        this.uiHandler = uiHandler;
        this.teamsDataSource = teamsDataSource;
        this.matchesDataSource = matchesDataSource;
        this.executor = executor;
        this.matchEventsDataSource = matchEventsDataSource;
        this.contributionsDataSource = contributionsDataSource;
    }

    @Override
    public void fetchMatchInfoByEvent(final int goalEventId,
                                      final MatchInfoCallback callback) {
        executor.execute(() -> loadMatchEvent(goalEventId, callback));
    }

    private void loadMatchEvent(final int goalEventId,
                                final MatchInfoCallback callback) {
        // Any failure along the chain ends with onLoadError and stops there. Success passes the
        // event on to the match lookup.
        matchEventsDataSource.loadGoalEvents(goalEventId, new MatchEventsRepository.PotmEventCallback() {
            @Override
            public void onSuccess(final GoalEventDM goalEventDM) {
                loadMatchForEvent(goalEventDM, callback);
            }

            @Override
            public void onFailure() {
                uiHandler.post(callback::onLoadError);
            }
        });
    }

    private void loadMatchForEvent(final GoalEventDM event, final MatchInfoCallback callback) {
        matchesDataSource.getMatch(event.getMatchId(), new MatchesRepository.SingleMatchCallback() {
            @Override
            public void onMatch(final MatchDM data) {
                loadTeamsForEvent(data, event, callback);
            }

            @Override
            public void onNoMatch() {
                uiHandler.post(callback::onLoadError);
            }
        });
    }

    private void loadTeamsForEvent(final MatchDM match,
                                   final GoalEventDM event,
                                   final MatchInfoCallback callback) {
        final TeamsRepository.TeamsCallbacks teamsCallback = new TeamsRepository.TeamsCallbacks() {
            @Override
            public void onTeamsLoaded(final Set<TeamDM> teams) {
                // The teams are put into a SparseArray so the home and away teams can be picked
                // out by the match's team ids.
                buildEventMatchInfo(IdentifiableKt.toSparseArray(teams), event, match, callback);
            }

            @Override
            public void onNoData() {
                uiHandler.post(callback::onLoadError);
            }
        };

        teamsDataSource.getTeamsByIds(match.getTeamIds(), teamsCallback);
    }

    private void buildEventMatchInfo(final SparseArray<TeamDM> teamCache,
                                     final GoalEventDM event, final MatchDM match,
                                     final MatchInfoCallback callback) {
        // Built on the data source's callback thread, and only the delivery is posted.
        final GoalContribution matchInfoUim =
                GoalContribution.fromGoalEvent(event, match, teamCache.get(match.getHomeTeamId()),
                        teamCache.get(match.getAwayTeamId()));

        uiHandler.post(() -> notifyMatchInfo(callback, matchInfoUim));
    }

    private static void notifyMatchInfo(final MatchInfoCallback callback,
                                        final GoalContribution matchInfoUim) {
        callback.onMatchInfoLoaded(matchInfoUim);
    }

    @Override
    public void fetchMatchInfo(final int matchId, final int teamId, final MatchInfoCallback callback) {
        executor.execute(() -> loadMatchInfo(matchId, teamId, callback));
    }

    private void loadMatchInfo(final int matchId, final int teamId,
                               final MatchInfoCallback callback) {
        // The same chain as the event path without the event lookup. teamId is carried through to
        // fromMatch.
        matchesDataSource.getMatch(matchId, new MatchesRepository.SingleMatchCallback() {
            @Override
            public void onMatch(final MatchDM data) {
                loadTeamsForMatch(teamId, data, callback);
            }

            @Override
            public void onNoMatch() {
                uiHandler.post(callback::onLoadError);
            }
        });
    }

    private void loadTeamsForMatch(final int teamId, final MatchDM match,
                                   final MatchInfoCallback callback) {
        final TeamsRepository.TeamsCallbacks teamsCallback = new TeamsRepository.TeamsCallbacks() {
            @Override
            public void onTeamsLoaded(final Set<TeamDM> teams) {
                buildMatchInfo(IdentifiableKt.toSparseArray(teams), teamId, match, callback);
            }

            @Override
            public void onNoData() {
                uiHandler.post(callback::onLoadError);
            }
        };

        teamsDataSource.getTeamsByIds(match.getTeamIds(), teamsCallback);
    }

    private void buildMatchInfo(final SparseArray<TeamDM> teamCache, int teamId,
                                final MatchDM match, final MatchInfoCallback callback) {
        final GoalContribution matchInfoUim =
                GoalContribution.fromMatch(teamId, match, teamCache.get(match.getHomeTeamId()),
                        teamCache.get(match.getAwayTeamId()));

        uiHandler.post(() -> postMatchInfo(callback, matchInfoUim));
    }

    private static void postMatchInfo(final MatchInfoCallback callback,
                                      final GoalContribution matchInfoUim) {
        callback.onMatchInfoLoaded(matchInfoUim);
    }

    @Override
    public void submitContribution(final GoalContributionSelection goalContributionSelection,
                                   final ContributionActionCallback callback) {
        executor.execute(() -> saveContribution(goalContributionSelection, callback));
    }

    private void saveContribution(final GoalContributionSelection goalContributionSelection,
                                  final ContributionActionCallback callback) {
        // Maps the selection to the domain model before submitting it.
        contributionsDataSource.submit(GoalContributionMapperKt.toDomainModel(goalContributionSelection),
                new ContributionsRepository.SubmitCallbacks() {
            @Override
            public void onSuccess() {
                // Analytics is recorded on the data source's callback thread before the success is
                // posted, and a failure records nothing.
                navigator.contributeGoal();
                uiHandler.post(callback::onContributionSuccess);
            }

            @Override
            public void onFailure() {
                uiHandler.post(callback::onContributionError);
            }
        });
    }

    @Override
    public void dispose() {
        // Runs on the executor, so the caller does not wait. Nothing here stops work already
        // queued, which still posts its results.
        executor.execute(this::releaseDataSources);
    }

    private void releaseDataSources() {
        teamsDataSource.clearCache();
        matchesDataSource.clear();
        matchEventsDataSource.clear();
    }
}
