/*
 * Supplies a competitions presenter. It pulls a view, a coordinator, a navigator and an analytics
 * interactor from four providers and hands them to ExploreCompetitionsModule.providePresenter. get
 * and createPresenter read every provider again on each call. providePresenter is static and
 * rejects a null module result.
 */
package com.daltelin.explore.competitions.view;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.di.Navigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreCompetitionsPresenterFactory implements Factory<ExploreCompetitionsContract.ExploreCompetitionsPresenterContract> {
  private Provider<ExploreCompetitionsContract.ExploreCompetitionsView> useCaseProvider;

  private Provider<ExploreCompetitionsContract.ExploreCompetitionsCoordinator> repositoryProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<ContributionsSheetInteractor> analyticsProvider;

  @Override
  public ExploreCompetitionsContract.ExploreCompetitionsPresenterContract get() {
    return createPresenter();
  }

  public ExploreCompetitionsContract.ExploreCompetitionsPresenterContract createPresenter() {
    // Arguments go to providePresenter in the order the static method declares them: view,
    // coordinator, navigator, analytics.
    return providePresenter(useCaseProvider.get(), repositoryProvider.get(), navigatorProvider.get(), analyticsProvider.get());
  }

  public static ExploreCompetitionsContract.ExploreCompetitionsPresenterContract providePresenter(ExploreCompetitionsContract.ExploreCompetitionsView useCase, ExploreCompetitionsContract.ExploreCompetitionsCoordinator repository, Navigator navigator, ContributionsSheetInteractor analytics) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(ExploreCompetitionsModule.providePresenter(useCase, repository, navigator, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
