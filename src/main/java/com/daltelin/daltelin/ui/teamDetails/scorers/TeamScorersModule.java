/*
 * Builds the presenter and the repository for the scorers screen from their dependencies;
 * TeamScorersRepositoryFactory calls provideRepository.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.player.stats.data.repository.PlayerStatsRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

public abstract class TeamScorersModule {

    static TeamScorersContract.TeamScorersPresenterContract providePresenter(TeamScorersContract.TeamScorersView view,
                                                                             TeamScorersContract.TeamScorersRepository repository) {
        // Reads the "teamId" argument that TeamScorersFragment.newInstance stores, with -1 as the
        // default when it is absent. The presenter treats -1 as no team and never loads for it.
        // The view is cast to TeamScorersFragment, so this works only when the view is that
        // fragment.
        int teamId = ExtrasReader.getIntArgument("teamId", (TeamScorersFragment) view, -1);
        return new TeamScorersPresenter(teamId, view, repository);
    }

    static TeamScorersContract.TeamScorersRepository provideRepository(
            CompetitionsRepository competitionsRepository,
            PlayerProfileRepository playerProfileRepository,
            PlayerStatsRepository playerStatsRepository,
            Handler handler,
            Executor executor) {

        return new TeamScorersRepositoryImpl(
                competitionsRepository,
                playerProfileRepository,
                playerStatsRepository,
                handler,
                executor);
    }
}
