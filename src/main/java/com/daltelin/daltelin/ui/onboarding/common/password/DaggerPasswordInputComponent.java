/*
 * Builds the password field's presenter and hands it to a PasswordInputView. A caller must give
 * the Builder a PasswordPresenterModule before build. Each inject call then asks that module for a
 * new presenter and stores it on the view, so nothing is shared between injections.
 */
package com.daltelin.daltelin.ui.onboarding.common.password;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerPasswordInputComponent implements PasswordInputComponent {
  private final PasswordPresenterModule presenterModule;

  private DaggerPasswordInputComponent(PasswordPresenterModule presenterModuleParam) {
    this.presenterModule = presenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PasswordInputView view) {
    injectView(view);
  }

  private PasswordInputView injectView(PasswordInputView instance) {
    PasswordInputViewMembersInjector.injectPresenter(instance, PasswordPresenterFactory.providePresenter(presenterModule));
    return instance;
  }

  public static final class Builder {
    private PasswordPresenterModule presenterModule;

    private Builder() {
    }

    public PasswordInputComponent build() {
      // build throws when presenterModule was never set, so a missing module fails at build time
      // rather than at inject time.
      Preconditions.checkBuilderRequirement(presenterModule, PasswordPresenterModule.class);
      return new DaggerPasswordInputComponent(presenterModule);
    }

    public Builder presenterModule(PasswordPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
