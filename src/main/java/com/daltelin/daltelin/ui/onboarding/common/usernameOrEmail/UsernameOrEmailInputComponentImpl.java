/*
 * Builds a component from a required presenter module and, on inject, asks that module for a
 * presenter and stores it in the view's presenter field. Callers must use builder(), set
 * presenterModule, then call build(). Each inject call makes a fresh presenter.
 */
package com.daltelin.daltelin.ui.onboarding.common.usernameOrEmail;

import dagger.internal.Preconditions;

public final class UsernameOrEmailInputComponentImpl implements UsernameOrEmailInputComponent {
  private final UsernameOrEmailInputPresenterModule presenterModule;

  private UsernameOrEmailInputComponentImpl(UsernameOrEmailInputPresenterModule presenterModule) {
    this.presenterModule = presenterModule;
  }

  public static UsernameOrEmailInputComponentBuilder builder() {
    return new UsernameOrEmailInputComponentBuilder();
  }

  @Override
  public void inject(UsernameOrEmailInputView view) {
    injectView(view);
  }

  private UsernameOrEmailInputView injectView(UsernameOrEmailInputView instance) {
    UsernameOrEmailInputViewInjector.injectPresenter(instance, UsernameOrEmailPresenterFactory.providePresenter(presenterModule));
    return instance;
  }

  public static final class UsernameOrEmailInputComponentBuilder {
    private UsernameOrEmailInputPresenterModule presenterModule;

    private UsernameOrEmailInputComponentBuilder() {
    }

    public UsernameOrEmailInputComponentBuilder presenterModule(
        UsernameOrEmailInputPresenterModule presenterModule) {
      // Null is rejected here, so once this is called the builder never holds a null module.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public UsernameOrEmailInputComponent build() {
      // Throws IllegalStateException if presenterModule was never set.
      Preconditions.checkBuilderRequirement(presenterModule, UsernameOrEmailInputPresenterModule.class);
      return new UsernameOrEmailInputComponentImpl(presenterModule);
    }
  }
}
