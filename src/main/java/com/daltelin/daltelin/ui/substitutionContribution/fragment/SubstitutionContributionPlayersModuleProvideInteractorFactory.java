/*
 * Adapts the module's provideInteractor to a Dagger Factory. Each get() pulls a fresh value from
 * all five providers and passes them to the module method in parameter order. The static
 * provideInteractor wraps the result in Preconditions.checkNotNull, so a null result fails at once
 * with the given message instead of being injected.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import android.os.Handler;

import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SubstitutionContributionPlayersModuleProvideInteractorFactory implements Factory {
  private Provider<MatchesRepository> matchesProvider;

  private Provider<PlayerProfileRepository> profilesProvider;

  private Provider<MatchPlayersRepository> playersProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public Object get() {
    return createInteractor();
  }

  /**
   * Argument order matters: the Handler fills the mainThreadExecutor slot and the Executor fills
   * the darkThreadExecutor slot, matching the module's parameters.
   */
  public SubstitutionPlayersContract.Interactor createInteractor() {
    return provideInteractor(
        matchesProvider.get(),
        profilesProvider.get(),
        playersProvider.get(),
        handlerProvider.get(),
        executorProvider.get());
  }

  public static SubstitutionPlayersContract.Interactor provideInteractor(MatchesRepository matchesRepository, PlayerProfileRepository playerProfileRepository, MatchPlayersRepository matchPlayersRepository, Handler mainThreadExecutor, Executor darkThreadExecutor) {
    return Preconditions.checkNotNull(
        SubstitutionContributionPlayersModule.provideInteractor(
            matchesRepository, playerProfileRepository, matchPlayersRepository, mainThreadExecutor, darkThreadExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
