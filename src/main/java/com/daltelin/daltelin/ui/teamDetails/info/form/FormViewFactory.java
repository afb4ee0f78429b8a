/*
 * Hands out the form's Presenter by passing whatever presenterProvider yields to
 * TeamDetailsInfoFormModule.providePresenter through the static provideView.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the form view from TeamDetailsInfoFormModule, built around whatever the presenter provider yields.
 */
public final class FormViewFactory implements Factory<TeamDetailsInfoFormContract.Presenter> {
  private TeamDetailsInfoFormModule module;

  private Provider<TeamDetailsInfoFormContract.Interactor> presenterProvider;

  @Override
  public TeamDetailsInfoFormContract.Presenter get() {
    return provideView(module, presenterProvider.get());
  }

  public static TeamDetailsInfoFormContract.Presenter provideView(TeamDetailsInfoFormModule instance, Object presenter) {
    // The argument arrives as Object and is cast to Interactor here, so any other type fails with
    // a ClassCastException, and a null module result fails the null check.
    return Preconditions.checkNotNull(
        instance.providePresenter((TeamDetailsInfoFormContract.Interactor) presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
