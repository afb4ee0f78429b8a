/*
 * Builds the username field's presenter and its availability checker, then injects the presenter
 * into a UsernameInputView. The builder needs two inputs: the app-wide AppComponent, which
 * supplies the onboarding and current-user repositories, and a UsernameInputModule carrying the
 * view and lifecycle owner. On each inject a new checker is made from a handler, an executor and
 * those repositories. That checker goes to the module to make the presenter, and nothing is cached
 * between inject calls.
 */
package com.daltelin.daltelin.ui.onboarding.common.username;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerUsernameInputComponent implements UsernameInputComponent {
  private final AppComponent appComponent;

  private final UsernameInputModule inputModule;

  private DaggerUsernameInputComponent(UsernameInputModule inputModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.inputModule = inputModuleParam;
  }

  public static UsernameInputComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UsernameInputView view) {
    injectView(view);
  }

  private UsernameInputContract.UsernameAvailabilityChecker provideChecker() {
    // A null repository from AppComponent throws NullPointerException here, before any checker is
    // built.
    return UsernameAvailabilityCheckerFactory.provideChecker(inputModule, HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor(), Preconditions.checkNotNull(appComponent.getOnboardingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private UsernameInputContract.UsernamePresenter providePresenter() {
    return UsernamePresenterFactory.providePresenter(inputModule, provideChecker());
  }

  private UsernameInputView injectView(UsernameInputView instance) {
    UsernameInputViewMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * Private, so callers reach it only through builder() and the UsernameInputComponent.Builder
   * interface, whose methods delegate to the setters below.
   */
  private static final class Builder implements UsernameInputComponent.Builder {
    private AppComponent appComponent;

    private UsernameInputModule inputModule;

    @Override
    public UsernameInputComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public UsernameInputComponent.Builder inputModule(UsernameInputModule inputModule) {
      return setInputModule(inputModule);
    }

    @Override
    public UsernameInputComponent build() {
      // Both inputs are required; build throws if either setter was skipped, naming the missing
      // type.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(inputModule, UsernameInputModule.class);
      return new DaggerUsernameInputComponent(inputModule, appComponent);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setInputModule(UsernameInputModule inputModule) {
      this.inputModule = Preconditions.checkNotNull(inputModule);
      return this;
    }
  }
}
