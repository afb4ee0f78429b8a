/*
 * Supplies a DebugMenuContract.Presenter: get takes a DebugMenuContract.View from modelProvider
 * and a Coordinator from presenterProvider, then passes both to provideView, which builds the
 * result with DebugMenuFactory.createPresenter and throws a NullPointerException if it is null.
 */
package com.daltelin.debug.menu.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DebugMenuViewFactory implements Factory<DebugMenuContract.Presenter> {
  private Provider<DebugMenuContract.View> modelProvider;

  private Provider<DebugMenuContract.Coordinator> presenterProvider;

  @Override
  public DebugMenuContract.Presenter get() {
    return provideView(modelProvider.get(), presenterProvider.get());
  }

  public static DebugMenuContract.Presenter provideView(DebugMenuContract.View model, DebugMenuContract.Coordinator coordinator) {
    return Preconditions.checkNotNull(DebugMenuFactory.createPresenter(model, coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
