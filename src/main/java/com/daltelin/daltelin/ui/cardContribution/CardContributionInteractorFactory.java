/*
 * Builds a CardContributionContract.Interactor for Dagger injection. Each dependency is held as a
 * Provider and resolved on every get(), then passed to CardContributionModule.provideInteractor.
 * That method constructs a new CardContributionInteractor each time, so two get() calls give two
 * interactors with separate player caches. A null from the module method is rejected by
 * Preconditions.checkNotNull, which throws a NullPointerException carrying the message below.
 */
package com.daltelin.daltelin.ui.cardContribution;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.daltelin.ui.cardContribution.CardContributionContract.Interactor;
import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class CardContributionInteractorFactory
    implements Factory<Interactor> {

  /**
   * Providers are stored unresolved; nothing is fetched from them until createInteractor runs.
   */
  private Provider<ContributionsSheetInteractor> analyticsTrackerProvider;

  private Provider<MatchesRepository> matchesRepositoryProvider;

  private Provider<PlayerProfileRepository> playerProfileRepositoryProvider;

  private Provider<MatchPlayersRepository> matchPlayersRepositoryProvider;

  private Provider<ContributionsRepository> contributionsRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public CardContributionInteractorFactory(
      Provider<ContributionsSheetInteractor> analyticsTrackerProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<PlayerProfileRepository> playerProfileRepositoryProvider,
      Provider<MatchPlayersRepository> matchPlayersRepositoryProvider,
      Provider<ContributionsRepository> contributionsRepositoryProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    this.playerProfileRepositoryProvider = playerProfileRepositoryProvider;
    this.matchPlayersRepositoryProvider = matchPlayersRepositoryProvider;
    this.contributionsRepositoryProvider = contributionsRepositoryProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Interactor get() {
    return createInteractor();
  }

  /**
   * Calls every provider once per call, in the same order as the interactor constructor's
   * arguments.
   */
  public Interactor createInteractor() {
    return newInstance(
        analyticsTrackerProvider.get(),
        matchesRepositoryProvider.get(),
        playerProfileRepositoryProvider.get(),
        matchPlayersRepositoryProvider.get(),
        contributionsRepositoryProvider.get(),
        handlerProvider.get(),
        executorProvider.get());
  }

  /**
   * Static path for callers that already hold resolved dependencies; it skips the providers but
   * still applies the null check.
   */
  public static Interactor newInstance(
      ContributionsSheetInteractor analyticsTracker,
      MatchesRepository matchesRepository,
      PlayerProfileRepository playerProfileRepository,
      MatchPlayersRepository matchPlayersRepository,
      ContributionsRepository contributionsRepository,
      Handler handler,
      Executor executor) {
    return Preconditions.checkNotNull(
        CardContributionModule.provideInteractor(
            analyticsTracker,
            matchesRepository,
            playerProfileRepository,
            matchPlayersRepository,
            contributionsRepository,
            handler,
            executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
