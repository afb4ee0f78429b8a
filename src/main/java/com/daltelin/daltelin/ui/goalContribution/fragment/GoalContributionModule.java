/*
 * Supplies the goal contribution presenter and interactor. providePresenter reads the match, team,
 * side and anchor ids from the fragment's arguments and builds a GoalContributionPlayersPresenter
 * around the view and the interactor. provideInteractor wires the two repositories, a Handler and
 * an Executor into a GoalContributionPresenter. That object is what
 * GoalContributionInteractorFactory hands out as the interactor.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import android.os.Handler;

import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

public abstract class GoalContributionModule {
    static GoalContributionContract.GoalContributionPresenterApi providePresenter(final GoalContributionContract.GoalContributionView view,
                                                                                 final GoalContributionContract.GoalContributionInteractor interactor) {

        // The view is cast to GoalContributionPlayersFragment to reach its arguments, so passing
        // any other GoalContributionView here throws ClassCastException. The keys match those
        // written by newInstance, and the last argument is the fallback value.
        final int matchId = ExtrasReader.getIntArgument("matchId", (GoalContributionPlayersFragment) view, 0);
        final int teamId = ExtrasReader.getIntArgument("teamId", (GoalContributionPlayersFragment) view, 0);
        final boolean isForThisTeam = ExtrasReader.getBooleanArgument("isGoalForTeam", (GoalContributionPlayersFragment) view, true);
        // The scorer and assister ids fall back to -1, while the match and team ids fall back to
        // 0.
        final int anchorScorerId = ExtrasReader.getIntArgument("scorerId", (GoalContributionPlayersFragment) view, -1);
        final int anchorAssisterId = ExtrasReader.getIntArgument("assisterId", (GoalContributionPlayersFragment) view, -1);

        return new GoalContributionPlayersPresenter(
                matchId,
                teamId,
                isForThisTeam,
                anchorScorerId,
                anchorAssisterId,
                view,
                interactor);
    }

    static GoalContributionContract.GoalContributionInteractor provideInteractor(final PlayerProfileRepository playersRepository,
                                                                                 final MatchPlayersRepository matchPlayersRepository,
                                                                                 final Handler mainThreadHandler,
                                                                                 final Executor uiExecutor) {
        return new GoalContributionPresenter(playersRepository, matchPlayersRepository, mainThreadHandler, uiExecutor);
    }
}
