/*
 * Creates a MatchContract.Presenter by passing the view argument, the coordinator and the
 * ContributionsSheetInteractor to the module's createPresenter, and throws NullPointerException
 * when that returns null.
 */
package com.daltelin.home.feed.view.list.matches.match;

import com.daltelin.analytics.ContributionsSheetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchPresenterFactory implements Factory<MatchContract.Presenter> {
  private MatchComponentFactory module;

  private Provider<MatchContract.View2> argsProvider;

  private Provider<MatchContract.Coordinator> dataSourceProvider;

  private Provider<ContributionsSheetInteractor> repositoryProvider;

  @Override
  public MatchContract.Presenter get() {
    return providePresenter();
  }

  public MatchContract.Presenter providePresenter() {
    // Resolves the three providers in order (view, coordinator, interactor), each one afresh on
    // every call, before createPresenter runs.
    return providePresenter(module, argsProvider.get(), dataSourceProvider.get(), repositoryProvider.get());
  }

  /**
   * MatchComponentImpl calls this static form directly with values it has already built, so the
   * provider fields are not used on that path.
   */
  public static MatchContract.Presenter providePresenter(MatchComponentFactory instance, MatchContract.View2 args, MatchContract.Coordinator dataSource, ContributionsSheetInteractor repository) {
    return Preconditions.checkNotNull(instance.createPresenter(args, dataSource, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
