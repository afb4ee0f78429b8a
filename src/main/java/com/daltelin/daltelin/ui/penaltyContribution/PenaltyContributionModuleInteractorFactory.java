/*
 * Dagger Factory that produces the screen's model on demand. It holds one Provider for each
 * parameter of PenaltyContributionModule.provideInteractor. Each get() asks every provider for an
 * instance and passes them to the static provideInteractor, which delegates to the module and
 * rejects a null result. The static method can also be called directly when the dependencies are
 * already at hand.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenaltyContributionModuleInteractorFactory
        implements Factory<PenaltyContributionContract.PenaltyContributionModel> {

    /**
     * The fields store providers rather than instances, so no dependency is obtained until get()
     * runs. appProvider supplies the ContributionsSheetInteractor that the module receives as
     * analyticsTracker.
     */
    private Provider<ContributionsSheetInteractor> appProvider;
    private Provider<PlayerProfileRepository> playerProfilesProvider;
    private Provider<MatchPlayersRepository> matchPlayersProvider;
    private Provider<MatchesRepository> matchesProvider;
    private Provider<ContributionsRepository> contributionsProvider;
    private Provider<MatchEventsRepository> matchEventsProvider;
    private Provider<Handler> handlerProvider;
    private Provider<Executor> executorProvider;

    /**
     * Providers must be given in the same order as provideInteractor's parameters. Each field is
     * assigned once here and never reassigned in this class.
     */
    public PenaltyContributionModuleInteractorFactory(Provider<ContributionsSheetInteractor> appProvider,
                                                      Provider<PlayerProfileRepository> playerProfilesProvider,
                                                      Provider<MatchPlayersRepository> matchPlayersProvider,
                                                      Provider<MatchesRepository> matchesProvider,
                                                      Provider<ContributionsRepository> contributionsProvider,
                                                      Provider<MatchEventsRepository> matchEventsProvider,
                                                      Provider<Handler> handlerProvider,
                                                      Provider<Executor> executorProvider) {
        this.appProvider = appProvider;
        this.playerProfilesProvider = playerProfilesProvider;
        this.matchPlayersProvider = matchPlayersProvider;
        this.matchesProvider = matchesProvider;
        this.contributionsProvider = contributionsProvider;
        this.matchEventsProvider = matchEventsProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Every call returns a new PenaltyContributionRepository, because the module constructs one
     * per call. Whether the dependencies inside it are shared between calls depends on how their
     * providers are scoped.
     */
    @Override
    public PenaltyContributionContract.PenaltyContributionModel get() {
        // Java evaluates arguments left to right, so the providers are asked in field order, from
        // the analytics tracker first to the executor last.
        return provideInteractor(
                appProvider.get(),
                playerProfilesProvider.get(),
                matchPlayersProvider.get(),
                matchesProvider.get(),
                contributionsProvider.get(),
                matchEventsProvider.get(),
                handlerProvider.get(),
                executorProvider.get());
    }

    /**
     * Public and static, so a caller that already holds the eight dependencies can build the model
     * without creating a factory.
     */
    public static PenaltyContributionContract.PenaltyContributionModel provideInteractor(final ContributionsSheetInteractor analyticsTracker,
                                                                                            final PlayerProfileRepository playerProfileRepository,
                                                                                            final MatchPlayersRepository matchPlayersRepository,
                                                                                            final MatchesRepository matchesRepository,
                                                                                            final ContributionsRepository contributionsRepository,
                                                                                            final MatchEventsRepository matchEventsRepository,
                                                                                            final Handler handler,
                                                                                            final Executor executor) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        // The shown module always returns a newly constructed object, so the check does not fire
        // there.
        return Preconditions.checkNotNull(
                PenaltyContributionModule.provideInteractor(
                        analyticsTracker,
                        playerProfileRepository,
                        matchPlayersRepository,
                        matchesRepository,
                        contributionsRepository,
                        matchEventsRepository,
                        handler,
                        executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
