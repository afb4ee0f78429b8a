package com.daltelin.daltelin.ui.teamDetails.info.form;

import android.os.Handler;

import com.daltelin.matches.data.repository.MatchesRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the form presenter from FormModule, pulling a repository, handler and executor from
 * their providers on every get call.
 */
public final class FormPresenterFactory implements Factory<FormContract.Presenter> {
  private FormModule module;

  private Provider<MatchesRepository> matchRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public FormContract.Presenter get() {
    return providePresenter(
        module, matchRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static FormContract.Presenter providePresenter(
      FormModule instance,
      MatchesRepository matchRepository,
      Handler handler,
      Executor executor) {
    // A null presenter from the module throws here with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.providePresenter(matchRepository, handler, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
