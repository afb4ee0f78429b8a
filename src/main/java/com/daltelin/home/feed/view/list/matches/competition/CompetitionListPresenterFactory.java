/*
 * Creates the CompetitionMatchesContract.Coordinator for the competition matches list from a
 * CompetitionsRepository, a Handler and an Executor. get calls the instance method, which reads
 * those three from providers and calls the static overload. That overload leaves construction to
 * listModule.createCoordinator.
 */
package com.daltelin.home.feed.view.list.matches.competition;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CompetitionListPresenterFactory implements Factory<CompetitionMatchesContract.Coordinator> {
  private CompetitionMatchesFactory listModule;

  private Provider<CompetitionsRepository> competitionsRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public CompetitionMatchesContract.Coordinator get() {
    return providePresenter();
  }

  public CompetitionMatchesContract.Coordinator providePresenter() {
    return providePresenter(listModule, competitionsRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static CompetitionMatchesContract.Coordinator providePresenter(CompetitionMatchesFactory listModule, CompetitionsRepository competitionsRepository, Handler handler, Executor executor) {
    // CompetitionMatchesComponent2.createPresenter calls this directly and supplies the repository
    // from its RepositoryComponent. A null coordinator throws NullPointerException.
    return Preconditions.checkNotNull(listModule.createCoordinator(competitionsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
