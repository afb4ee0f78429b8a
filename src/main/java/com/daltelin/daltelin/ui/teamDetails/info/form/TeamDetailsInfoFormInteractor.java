/*
 * Loads a team's recent matches off the caller's thread and delivers them through the injected
 * Handler. loadMatches queues work on the executor, which asks the repository for matches with a
 * winner. The answer is turned into a MatchFormList inside the repository callback, and only the
 * finished list is posted. clear forwards to the repository.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import android.os.Handler;

import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.model.MatchDM;
import com.daltelin.model.base.IdentifiableKt;

import java.util.Set;
import java.util.concurrent.Executor;

class TeamDetailsInfoFormInteractor implements TeamDetailsInfoFormContract.Interactor {
    private final MatchesRepository matchesRepository;
    private final Handler handler;
    private final Executor executor;

    TeamDetailsInfoFormInteractor(MatchesRepository matchesRepository, Handler handler, Executor executor) {
        this.matchesRepository = matchesRepository;
        this.handler = handler;
        this.executor = executor;
    }

    @Override
    public void loadMatches(int teamId, TeamDetailsInfoFormContract.Interactor.Callback callback) {
        executor.execute(() -> loadMatchesOnBackground(teamId, callback));
    }

    private void loadMatchesOnBackground(final int teamId, final TeamDetailsInfoFormContract.Interactor.Callback callback) {
        MatchesRepository.MatchesCallback matchesCallback = new MatchesRepository.MatchesCallback() {
            @Override
            public void onMatches(Set<MatchDM> matches) {
                // Conversion runs before posting, so the Handler's thread only receives the ready
                // list.
                final MatchFormList matchFormList = MatchFormList.from(IdentifiableKt.toSparseArray(matches), teamId);
                handler.post(() -> deliver(callback, matchFormList));
            }

            @Override
            public void onNoMatches() {
                // A no-matches answer is reported as an error, so the presenter shows the error
                // state instead of the empty one.
                handler.post(callback::onError);
            }
        };

        matchesRepository.getMatchesWithWinnerForTeam(teamId, matchesCallback);
    }

    private static void deliver(TeamDetailsInfoFormContract.Interactor.Callback callback, MatchFormList matches) {
        callback.onLoaded(matches);
    }

    @Override
    public void clear() {
        matchesRepository.clear();
    }
}
