/*
 * Loads the teams sheet data off the calling thread and hands the result back through a handler.
 * loadSheetData queues work on the executor, which looks up the match and then asks the teams
 * repository for that match's team ids. It then posts either the built sheet model or onStop to
 * the callback. clear empties both repositories, also through the executor.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet;

import android.os.Handler;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.TeamsSheetUiModel;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.model.MatchDM;
import com.daltelin.model.TeamDM;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.Set;
import java.util.concurrent.Executor;

public class TeamsSheetInteractor implements TeamsSheetContract.Interactor {

    private final MatchesRepository matchesRepository;
    private final TeamsRepository teamsRepository;
    private final Executor executor;
    private final Handler handler;

    TeamsSheetInteractor(final MatchesRepository matchesRepository, final TeamsRepository teamsRepository, final Executor executor, final Handler handler) {
        this.handler = handler;
        this.teamsRepository = teamsRepository;
        this.matchesRepository = matchesRepository;
        this.executor = executor;
    }

    @Override
    public void loadSheetData(final int matchId, final InteractorCallback callback) {
        // Returns at once; the match lookup and everything chained after it start on the executor
        // rather than on the caller's thread.
        executor.execute(() -> loadMatch(matchId, callback));
    }

    private void loadMatch(final int matchId, final InteractorCallback callback) {
        matchesRepository.getMatch(matchId, new MatchesRepository.SingleMatchCallback() {
            @Override
            public void onMatch(final MatchDM match) {
                loadTeams(match, callback);
            }

            @Override
            public void onNoMatch() {
                // A missing match ends the chain; onStop goes through the handler, so the callback
                // receives it on the same thread as showSheetData.
                handler.post(callback::onStop);
            }
        });
    }

    private void loadTeams(final MatchDM match, final InteractorCallback callback) {
        // The team lookup is keyed by the ids carried on the loaded match, so it only starts once
        // a match has been found.
        teamsRepository.getTeamsByIds(match.getTeamIds(), new TeamsRepository.TeamsCallbacks() {
            @Override
            public void onTeamsLoaded(final Set<TeamDM> teams) {
                final TeamsSheetUiModel sheetData = TeamsSheetUiModel.createFromMatch(match);

                // Posting through the handler moves delivery from the repository callback onto the
                // handler's thread, where the presenter touches the view.
                handler.post(() -> notifyCallback(callback, sheetData));
            }

            private void notifyCallback(final InteractorCallback callback, final TeamsSheetUiModel sheetData) {
                callback.showSheetData(sheetData);
            }

            @Override
            public void onNoData() {
                // An empty team lookup ends the chain the same way a missing match does.
                handler.post(callback::onStop);
            }
        });

    }

    @Override
    public void clear() {
        // Clearing is queued on the same executor as the loads instead of running on the caller's
        // thread.
        executor.execute(this::clearRepositories);
    }

    private void clearRepositories() {
        teamsRepository.clearCache();
        matchesRepository.clear();
    }
}
