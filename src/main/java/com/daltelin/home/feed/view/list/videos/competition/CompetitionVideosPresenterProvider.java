/*
 * Creates the competition-videos presenter through the module's providePresenter from a view, a
 * coordinator and a ContributionsSheetInteractor. get() resolves the three Providers left to right
 * and delegates to the static providePresenter, which the component calls directly. If the module
 * returns null, a NullPointerException is thrown, so callers never receive a null presenter.
 */
package com.daltelin.home.feed.view.list.videos.competition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.daltelin.analytics.ContributionsSheetInteractor;

import javax.inject.Provider;

public final class CompetitionVideosPresenterProvider implements Factory<CompetitionVideosContract.ContractPresenter> {
  private CompetitionVideosModule module;

  private Provider<CompetitionVideosContract.ContractView> viewProvider;

  private Provider<CompetitionVideosContract.ContractCoordinator> interactorProvider;

  private Provider<ContributionsSheetInteractor> dataCacheProvider;

  @Override
  public CompetitionVideosContract.ContractPresenter get() {
    return providePresenter(module, viewProvider.get(), interactorProvider.get(), dataCacheProvider.get());
  }

  public static CompetitionVideosContract.ContractPresenter providePresenter(CompetitionVideosModule instance, CompetitionVideosContract.ContractView view, CompetitionVideosContract.ContractCoordinator coordinator, ContributionsSheetInteractor tracker) {
    return Preconditions.checkNotNull(instance.providePresenter(view, coordinator, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
