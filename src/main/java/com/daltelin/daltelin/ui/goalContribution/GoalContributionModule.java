/*
 * Supplies the goal contribution repository and presenter from their dependencies. The repository
 * method hands its seven dependencies to GoalContributionRepositoryImpl. The presenter method
 * reads the match, goal event and team ids from the launching activity's extras, then passes them
 * with the view and repository to GoalContributionPresenter.
 */
package com.daltelin.daltelin.ui.goalContribution;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

public abstract class GoalContributionModule {

    /**
     * Called by the static provideRepository in GoalContributionModule_ProvideInteractorFactory,
     * which rejects a null result.
     */
    static GoalContributionContract.GoalContributionRepository provideRepository(ContributionsSheetInteractor analyticsTracker,
                                                                                 TeamsRepository teamsRepository,
                                                                                 MatchesRepository matchesRepository,
                                                                                 MatchEventsRepository matchEventsRepository,
                                                                                 ContributionsRepository contributionsRepository,
                                                                                 Handler handler,
                                                                                 Executor executor) {
        return new GoalContributionRepositoryImpl(analyticsTracker,
                teamsRepository,
                matchesRepository,
                matchEventsRepository,
                contributionsRepository,
                handler,
                executor);
    }

    static GoalContributionContract.GoalContributionPresenterContract providePresenter(
            GoalContributionContract.GoalContributionView view,
            GoalContributionContract.GoalContributionRepository repository) {
        // The view is cast to GoalContributionActivity, so any other view implementation throws
        // ClassCastException here. Each extra that is absent falls back to 0.
        final int matchId = ExtrasReader.getIntExtra2("matchId", (GoalContributionActivity) view, 0);
        final int goalEventId = ExtrasReader.getIntExtra2("goalEventId", (GoalContributionActivity) view, 0);
        final int teamId = ExtrasReader.getIntExtra2("teamId", (GoalContributionActivity) view, 0);
        // The constructor order differs from the read order: teamId comes before goalEventId.
        return new GoalContributionPresenter(matchId, teamId, goalEventId, view, repository);
    }
}
