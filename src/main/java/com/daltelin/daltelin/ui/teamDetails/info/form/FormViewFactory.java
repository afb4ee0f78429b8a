package com.daltelin.daltelin.ui.teamDetails.info.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the form view from FormModule, built around whatever the presenter provider yields.
 */
public final class FormViewFactory implements Factory<FormContract.View> {
  private FormModule module;

  private Provider<FormContract.Presenter> presenterProvider;

  @Override
  public FormContract.View get() {
    return provideView(module, presenterProvider.get());
  }

  public static FormContract.View provideView(FormModule instance, Object presenter) {
    // The presenter arrives as Object and is cast, and a null view from the module fails here.
    return Preconditions.checkNotNull(
        instance.provideView((FormContract.Presenter) presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
