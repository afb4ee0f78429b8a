/*
 * Supplies the UpdateAppContract.Presenter: get() delegates to createPresenter(), which takes a
 * View from dependencyProvider and passes it to providePresenter().
 */
package com.daltelin.update.app.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateAppPresenterFactory2 implements Factory {
  private Provider<UpdateAppContract.View> dependencyProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public UpdateAppContract.Presenter createPresenter() {
    return providePresenter(dependencyProvider.get());
  }

  /**
   * Static, so it can be called without a factory instance. A null from
   * UpdateAppPresenterFactory.createPresenter makes Preconditions.checkNotNull throw
   * NullPointerException with this message.
   */
  public static UpdateAppContract.Presenter providePresenter(UpdateAppContract.View dependency) {
    return Preconditions.checkNotNull(UpdateAppPresenterFactory.createPresenter(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
