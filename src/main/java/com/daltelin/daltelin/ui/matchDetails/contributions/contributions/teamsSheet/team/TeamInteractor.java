/*
 * Loads one team by id off the calling thread. loadTeam queues a repository lookup on the
 * executor, turns a found team into a TeamNames item, and posts it to the callback through the
 * handler. clear empties the team repository cache.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.team;

import android.os.Handler;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.TeamNames;
import com.daltelin.model.TeamDM;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

public class TeamInteractor implements TeamContract.Interactor {

    private final TeamsRepository teamsRepository;
    private final Executor executor;
    private final Handler handler;

    /**
     * The parameter order is repository, handler, executor, and TeamModule passes its arguments in
     * that order.
     */
    TeamInteractor(final TeamsRepository teamsRepository, final Handler handler, final Executor executor) {
        this.teamsRepository = teamsRepository;
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void loadTeam(final int teamId, final InteractorCallback callback) {
        // Returns at once; the repository lookup runs on the executor.
        executor.execute(() -> fetchTeam(teamId, callback));
    }

    private void fetchTeam(final int teamId, final InteractorCallback callback) {
        teamsRepository.getTeam(teamId, new TeamsRepository.TeamCallbacks() {
            @Override
            public void onTeamLoaded(final TeamDM team) {
                final TeamNames team1 = TeamNames.fromMatch(team);
                // Posting through the handler means showTeam reaches the presenter on the
                // handler's thread.
                handler.post(() -> notifyCallback(callback, team1));
            }

            private void notifyCallback(InteractorCallback callback, TeamNames item) {
                callback.showTeam(item);
            }

            @Override
            public void onNoData() {
                callback.onStop();
            }
        });
    }

    @Override
    public void clear() {
        // Runs on the caller's thread, whereas loads go through the executor.
        teamsRepository.clearCache();
    }
}
