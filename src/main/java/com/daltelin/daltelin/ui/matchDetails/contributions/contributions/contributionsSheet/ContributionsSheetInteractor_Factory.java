/*
 * Supplies the sheet interactor through Dagger. get pulls a repository, an executor and a handler
 * from their providers and passes them to the module's provideInteractor. The static form lets a
 * component call the module directly, without providers. In both cases a null from the module
 * causes a failure with the given message instead of being returned.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet;

import android.os.Handler;

import com.daltelin.matches.data.repository.MatchesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ContributionsSheetInteractor_Factory implements Factory<ContributionsSheetContract.Interactor> {
  private ContributionsSheetModule module;

  private Provider<MatchesRepository> matchesRepositoryProvider;

  private Provider<Executor> executorProvider;

  private Provider<Handler> handlerProvider;

  public ContributionsSheetInteractor_Factory(
      ContributionsSheetModule module,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<Executor> executorProvider,
      Provider<Handler> handlerProvider) {
    this.module = module;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    this.executorProvider = executorProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Each call pulls fresh values from the providers and asks the module again, so no instance is
   * kept here.
   */
  @Override
  public ContributionsSheetContract.Interactor get() {
    return provideInteractor(
        module, matchesRepositoryProvider.get(), executorProvider.get(), handlerProvider.get());
  }

  public static ContributionsSheetContract.Interactor provideInteractor(
      ContributionsSheetModule module,
      MatchesRepository matchesRepository,
      Executor executor,
      Handler handler) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null.
    return Preconditions.checkNotNull(
        module.provideInteractor(matchesRepository, executor, handler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
