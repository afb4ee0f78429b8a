/*
 * Resolves the three dependencies through their providers and hands them to
 * CompetitionVideosModule.createPresenter, rejecting a null result. The instance get path and the
 * static createView overload share that single construction step.
 */
package com.daltelin.competition.videos.view;

import com.daltelin.analytics.ContributionsSheetInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the videos Presenter from the view, the coordinator and a ContributionsSheetInteractor. Nothing is
 * cached between get calls.
 */
public final class CompetitionVideosModule_ProvideViewFactory implements Factory<CompetitionVideosContract.Presenter> {
  /**
   * Each of the three providers is queried once per get call.
   */
  private Provider<CompetitionVideosContract.View> viewProvider;

  private Provider<CompetitionVideosContract.Coordinator> presenterProvider;

  private Provider<ContributionsSheetInteractor> analyticsProvider;

  public CompetitionVideosModule_ProvideViewFactory(
      Provider<CompetitionVideosContract.View> viewProvider,
      Provider<CompetitionVideosContract.Coordinator> presenterProvider,
      Provider<ContributionsSheetInteractor> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CompetitionVideosContract.Presenter get() {
    return createView();
  }

  public CompetitionVideosContract.Presenter createView() {
    // The providers are read left to right, so a provider with side effects runs in the order
    // view, coordinator, interactor.
    return createView(viewProvider.get(), presenterProvider.get(), analyticsProvider.get());
  }

  public static CompetitionVideosContract.Presenter createView(
      CompetitionVideosContract.View view,
      CompetitionVideosContract.Coordinator presenter,
      ContributionsSheetInteractor analytics
      ) {
    // A null from createPresenter throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(CompetitionVideosModule.createPresenter(view,presenter,analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
