/*
 * Factory that supplies the presenter. Each get pulls the view, interactor and tracker from their
 * providers and passes them to FollowModule.providePresenter. checkNotNull then turns a null
 * result into a NullPointerException carrying the given message.
 */
package com.daltelin.daltelin.ui.follow;

import com.daltelin.analytics.ContributionsSheetInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowPresenterFactory implements Factory<FollowContract.FollowPresenterContract> {
  private Provider<FollowContract.FollowView> view;

  private Provider<FollowContract.FollowInteractor> dataSource;

  private Provider<ContributionsSheetInteractor> analytics;

  public FollowPresenterFactory(Provider<FollowContract.FollowView> view, Provider<FollowContract.FollowInteractor> dataSource, Provider<ContributionsSheetInteractor> analytics) {
    this.view = view;
    this.dataSource = dataSource;
    this.analytics = analytics;
  }

  @Override
  public FollowContract.FollowPresenterContract get() {
    return providePresenterInstance();
  }

  /**
   * Resolves all three providers on every call, so each call yields a new presenter.
   */
  public FollowContract.FollowPresenterContract providePresenterInstance() {
    return providePresenterInstance(view.get(), dataSource.get(), analytics.get());
  }

  /**
   * Static form for callers that already hold the three instances.
   */
  public static FollowContract.FollowPresenterContract providePresenterInstance(FollowContract.FollowView view, FollowContract.FollowInteractor dataSource, ContributionsSheetInteractor analytics) {
    return Preconditions.checkNotNull(FollowModule.providePresenter(view, dataSource, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
