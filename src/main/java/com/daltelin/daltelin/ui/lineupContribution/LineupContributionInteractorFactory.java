/*
 * Dagger-style factory that builds the lineup contribution interactor. Each get asks all six
 * providers for a value and passes them, in the same order, to
 * LineupContributionModule.provideInteractor, which builds a LineupContributionPresenter2. The
 * result goes through Preconditions.checkNotNull, so a null from the module throws a
 * NullPointerException carrying the non-Nullable message instead of being returned.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionContract.Interactor;
import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LineupContributionInteractorFactory implements Factory<Interactor> {

	private Provider<PlayerProfileRepository> playerProfilesRepositoryProvider;
	private Provider<MatchPlayersRepository> matchPlayersRepositoryProvider;
	private Provider<MatchesRepository> matchesRepositoryProvider;
	private Provider<Handler> handlerProvider;
	private Provider<Executor> executorProvider;
	/**
	 * Despite its name, this provider supplies the ContributionsSheetInteractor, passed as the last argument.
	 */
	private Provider<ContributionsSheetInteractor> appExecutorsProvider;

	public LineupContributionInteractorFactory(Provider<PlayerProfileRepository> playerProfilesRepositoryProvider,
											   Provider<MatchPlayersRepository> matchPlayersRepositoryProvider,
											   Provider<MatchesRepository> matchesRepositoryProvider,
											   Provider<Handler> handlerProvider,
											   Provider<Executor> executorProvider,
											   Provider<ContributionsSheetInteractor> appExecutorsProvider) {
		this.playerProfilesRepositoryProvider = playerProfilesRepositoryProvider;
		this.matchPlayersRepositoryProvider = matchPlayersRepositoryProvider;
		this.matchesRepositoryProvider = matchesRepositoryProvider;
		this.handlerProvider = handlerProvider;
		this.executorProvider = executorProvider;
		this.appExecutorsProvider = appExecutorsProvider;
	}

	@Override
	public Interactor get() {
		return createInteractor();
	}

	/**
	 * Nothing is cached: every call builds a new interactor from whatever the providers return at
	 * that moment.
	 */
	public Interactor createInteractor() {
		return provideInteractor(
			playerProfilesRepositoryProvider.get(),
			matchPlayersRepositoryProvider.get(),
			matchesRepositoryProvider.get(),
			handlerProvider.get(),
			executorProvider.get(),
			appExecutorsProvider.get());
	}

	/**
	 * Static, so the module call can be made without a factory instance; the last argument is
	 * handed on as the analytics tracker.
	 */
	public static Interactor provideInteractor(PlayerProfileRepository playerProfileRepository,
											   MatchPlayersRepository matchPlayersRepository,
											   MatchesRepository matchesRepository,
											   Handler handler,
											   Executor networkExecutor,
											   ContributionsSheetInteractor analyticsTracker) {
		return Preconditions.checkNotNull(LineupContributionModule.provideInteractor(playerProfileRepository, matchPlayersRepository, matchesRepository, handler, networkExecutor, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
	}

}
