/*
 * Creates the goal contribution repository on request. It pulls each of seven dependencies from
 * its Provider and passes them to GoalContributionModule.provideRepository. get() delegates to the
 * instance provideRepository, which resolves every Provider at call time, so how the dependencies
 * are scoped decides whether calls share them. The static overload turns a null result into a
 * NullPointerException with a fixed message.
 */
package com.daltelin.daltelin.ui.goalContribution;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds Providers rather than instances, so no dependency is resolved until get() runs.
 */
public final class GoalContributionModule_ProvideInteractorFactory implements Factory<GoalContributionContract.GoalContributionRepository> {
    private Provider<ContributionsSheetInteractor> analyticsTracker;
    private Provider<TeamsRepository> teamsRepository;
    private Provider<MatchesRepository> matchesRepository;
    private Provider<MatchEventsRepository> matchEventsRepository;
    private Provider<ContributionsRepository> contributionsRepository;
    private Provider<Handler> handler;
    private Provider<Executor> executor;

    /**
     * Only stores the Providers; none of them is called here.
     */
    public GoalContributionModule_ProvideInteractorFactory(Provider<ContributionsSheetInteractor> analyticsTracker,
                                                          Provider<TeamsRepository> teamsRepository,
                                                          Provider<MatchesRepository> matchesRepository,
                                                          Provider<MatchEventsRepository> matchEventsRepository,
                                                          Provider<ContributionsRepository> contributionsRepository,
                                                          Provider<Handler> handler,
                                                          Provider<Executor> executor) {
        this.analyticsTracker = analyticsTracker;
        this.teamsRepository = teamsRepository;
        this.matchesRepository = matchesRepository;
        this.matchEventsRepository = matchEventsRepository;
        this.contributionsRepository = contributionsRepository;
        this.handler = handler;
        this.executor = executor;
    }

    /**
     * Each call builds a new repository; this factory caches nothing.
     */
    @Override
    public GoalContributionContract.GoalContributionRepository get() {
        return provideRepository();
    }

    public GoalContributionContract.GoalContributionRepository provideRepository() {
        // The Providers are called left to right, in parameter order, before the module method
        // runs.
        return provideRepository(analyticsTracker.get(), teamsRepository.get(), matchesRepository.get(), matchEventsRepository.get(), contributionsRepository.get(), handler.get(), executor.get());
    }

    public static GoalContributionContract.GoalContributionRepository provideRepository(ContributionsSheetInteractor analyticsTracker,
                                                                                             TeamsRepository teamsRepository,
                                                                                             MatchesRepository matchesRepository,
                                                                                             MatchEventsRepository matchEventsRepository,
                                                                                             ContributionsRepository contributionsRepository,
                                                                                             Handler handler,
                                                                                             Executor executor) {
        // If the module method returns null, checkNotNull throws NullPointerException with this
        // message instead of handing null to the caller.
        return Preconditions.checkNotNull(GoalContributionModule.provideRepository(analyticsTracker, teamsRepository, matchesRepository, matchEventsRepository, contributionsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
