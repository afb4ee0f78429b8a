/*
 * Loads a team's stadium in two steps on the executor. The team lookup gives a venue id, the
 * stadium lookup by that id gives the data, and the result becomes a StadiumUiModel that reaches
 * the callback through the handler. A missing team and a missing stadium both end in onError.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.daltelin.model.StadiumDM;
import com.daltelin.model.TeamDM;
import com.daltelin.stadiums.repository.StadiumRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

class StadiumInteractorImpl implements StadiumContract.StadiumInteractor {

    private final Executor executor;
    private final Handler handler;
    private final TeamsRepository teamRepository;
    private final StadiumRepository stadiumRepository;

    StadiumInteractorImpl(TeamsRepository teamDataSource, StadiumRepository stadiumRepository, Handler handler, Executor executor) {
        this.teamRepository = teamDataSource;
        this.handler = handler;
        this.stadiumRepository = stadiumRepository;
        this.executor = executor;
    }

    @Override
    public void loadStadium(int teamId, @NonNull LoadCallback callback) {
        // Returns at once; both lookups run on whatever thread the executor supplies.
        executor.execute(() -> StadiumInteractorImpl.this.fetchStadium(teamId, callback));
    }

    private void fetchStadium(int teamId, @NonNull final LoadCallback callback) {
        teamRepository.getTeam(teamId, new TeamsRepository.TeamCallbacks() {
            @Override
            public void onTeamLoaded(@NonNull TeamDM team) {
                stadiumRepository.loadPage(team.getVenueId(), new StadiumRepository.StadiumRepositoryCallback() {
                    @Override
                    public void onStadiumLoaded(@NonNull StadiumDM stadium) {
                        // Conversion runs on the thread that delivered the repository callback;
                        // only the final delivery moves to the handler.
                        final StadiumUiModel uiModel = StadiumUiModel.from(stadium);
                        // Posting puts every outcome, success or error, on the handler's thread
                        // rather than on the thread that ran the lookup.
                        handler.post(() -> notifyLoaded(callback, uiModel));
                    }

                    @Override
                    public void onNotFound() {
                        handler.post(callback::onError);
                    }

                    private void notifyLoaded(@NonNull LoadCallback callback, @NonNull StadiumUiModel uiModel) {
                        callback.onLoaded(uiModel);
                    }
                });
            }

            @Override
            public void onNoData() {
                handler.post(callback::onError);
            }
        });
    }

    @Override
    public void cancel() {
        // Only the stadium repository is cleared, so a team lookup still in flight, or a result
        // already posted to the handler, still reaches the callback.
        stadiumRepository.clear();
    }
}
