/*
 * Hands out the form's Interactor from TeamDetailsInfoFormModule. get pulls a MatchesRepository, a
 * Handler and an Executor from its three providers and routes them through the static
 * providePresenter, which delegates to the module's provideInteractor and rejects a null result.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import android.os.Handler;

import com.daltelin.matches.data.repository.MatchesRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the form presenter from TeamDetailsInfoFormModule, pulling a repository, handler and executor from
 * their providers on every get call.
 */
public final class FormPresenterFactory implements Factory<TeamDetailsInfoFormContract.Interactor> {
  private TeamDetailsInfoFormModule module;

  private Provider<MatchesRepository> matchRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public TeamDetailsInfoFormContract.Interactor get() {
    // Every call asks each provider again, so a provider that returns new objects yields a new
    // interactor per call.
    return providePresenter(
        module, matchRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static TeamDetailsInfoFormContract.Interactor providePresenter(
      TeamDetailsInfoFormModule instance,
      MatchesRepository matchRepository,
      Handler handler,
      Executor executor) {
    // A null from provideInteractor becomes a NullPointerException carrying the message below and
    // never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideInteractor(matchRepository, handler, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
