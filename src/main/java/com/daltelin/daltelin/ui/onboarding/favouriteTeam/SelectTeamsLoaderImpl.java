/*
 * Loads all teams off the calling thread and delivers them through a handler. The executor runs
 * the repository request, and the repository callback converts the team set into UI models. The
 * handler then posts either the result or an error to the presenter's callback.
 */
package com.daltelin.daltelin.ui.onboarding.favouriteTeam;

import android.os.Handler;

import com.daltelin.daltelin.model.ui.onboarding.account.SelectTeamsUIM;
import com.daltelin.model.TeamDM;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.Set;
import java.util.concurrent.Executor;

class SelectTeamsLoaderImpl implements SelectTeamContract.SelectTeamsLoader {

    private final Executor executor;
    private final Handler handler;
    private final TeamsRepository repository;

    SelectTeamsLoaderImpl(TeamsRepository repository, Handler handler, Executor executor) {
        this.repository = repository;
        this.handler = handler;
        this.executor = executor;
    }

    @Override
    public void loadTeams(SelectTeamsCallback callback) {
        // The call returns at once; the callback is invoked later through the handler.
        executor.execute(() -> fetchTeams(callback));
    }

    private void fetchTeams(SelectTeamsCallback callback) {
        repository.getAllTeams(new TeamsRepository.TeamsCallbacks() {
            @Override
            public void onTeamsLoaded(Set<TeamDM> teamsSet) {
                // The conversion runs before posting, so the handler thread receives only the
                // finished list.
                SelectTeamsUIM teamUIMs = SelectTeamsUIM.create(IdentifiableKt.toSparseArray(teamsSet));

                handler.post(() -> deliverTeams(callback, teamUIMs));
            }

            private void deliverTeams(SelectTeamsCallback callback, SelectTeamsUIM teams) {
                callback.onTeamsLoaded(teams.teams());
            }

            @Override
            public void onNoData() {
                // No data counts as a load error, so the presenter shows its error state if
                // nothing has been shown yet.
                handler.post(callback::onLoadError);
            }
        });
    }

    @Override
    public void cancel() {
        // cancel only clears the repository cache.
        repository.clearCache();
    }
}
