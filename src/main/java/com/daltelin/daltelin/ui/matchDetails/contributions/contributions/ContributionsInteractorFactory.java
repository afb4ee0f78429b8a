/*
 * Dagger factory for the contributions Interactor. get() pulls one instance from each of the six
 * providers and passes them, together with the module, to ContributionsModule.createInteractor.
 * The static provideContributionsInteractor does the same from plain arguments and rejects a null
 * result.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.matches.data.repository.MatchesRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContributionsInteractorFactory implements Factory<ContributionsContract.Interactor> {
  private ContributionsModule contributionsModule;

  private Provider<ContributionsSheetInteractor> statsCacheProvider;

  private Provider<ContributionsRepository> contributionsRepositoryProvider;

  private Provider<MatchesRepository> matchesRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<Handler> mainHandlerProvider;

  private Provider<Executor> backgroundExecutorProvider;

  @Override
  public ContributionsContract.Interactor get() {
    return getContributionsInteractor();
  }

  public ContributionsContract.Interactor getContributionsInteractor() {
    // Every provider is resolved again on each call, and createInteractor constructs a new
    // ContributionsInteractor, so each get() yields a separate interactor.
    return provideContributionsInteractor(contributionsModule, statsCacheProvider.get(), contributionsRepositoryProvider.get(), matchesRepositoryProvider.get(), currentUserRepositoryProvider.get(), mainHandlerProvider.get(), backgroundExecutorProvider.get());
  }

  /**
   * Static, so the component can call it directly with dependencies it has already resolved,
   * without using the provider fields. A null from createInteractor raises an exception with the
   * given message.
   */
  public static ContributionsContract.Interactor provideContributionsInteractor(ContributionsModule instance, ContributionsSheetInteractor statsCache, ContributionsRepository contributionsRepository, MatchesRepository matchesRepository, CurrentUserRepository currentUserRepository, Handler mainHandler, Executor backgroundExecutor) {
    return Preconditions.checkNotNull(instance.createInteractor(statsCache, contributionsRepository, matchesRepository, currentUserRepository, mainHandler, backgroundExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
