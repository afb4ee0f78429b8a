/*
 * Builds the search screen's SearchContract.Presenter. get() pulls a view, a coordinator, a
 * navigator and a ContributionsSheetInteractor from their providers in that order and hands them
 * to SearchModule.createPresenter. A null result is turned into a NullPointerException. Every call
 * queries all four providers again, so whether instances are shared depends only on how those
 * providers behave.
 */
package com.daltelin.search.view;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.di.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchComponentFactory implements Factory<SearchContract.Presenter> {
  private Provider<SearchContract.View> viewProvider;

  /**
   * Its value is passed to createPresenter as the second argument, the Coordinator.
   */
  private Provider<SearchContract.Coordinator> presenterProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<ContributionsSheetInteractor> analyticsProvider;

  public SearchComponentFactory(Provider<SearchContract.View> viewProvider, Provider<SearchContract.Coordinator> presenterProvider, Provider<Navigator> navigatorProvider, Provider<ContributionsSheetInteractor> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchContract.Presenter get() {
    return provideSearchComponent();
  }

  public SearchContract.Presenter provideSearchComponent() {
    // If any provider throws, the build stops before createPresenter runs.
    return createSearchComponent(viewProvider.get(), presenterProvider.get(), navigatorProvider.get(), analyticsProvider.get());
  }

  /**
   * Lets a caller that already holds resolved values build the presenter without the providers.
   */
  public static SearchContract.Presenter createSearchComponent(SearchContract.View view, SearchContract.Coordinator presenter, Navigator navigator, ContributionsSheetInteractor analyticsTracker) {
    return Preconditions.checkNotNull(SearchModule.createPresenter(view, presenter, navigator, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }

}
