/*
 * Builds a presenter for the dependency graph from a view provider and an interactor provider. get
 * reads both providers on every call and passes their values to providePresenter, which delegates
 * to SignUpWithEmailModule.newPresenter and rejects a null result.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithEmail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "all"
})
public final class SignUpWithEmailPresenterFactory implements Factory<SignUpWithEmailContract.Presenter> {
  private Provider<SignUpWithEmailContract.View2> viewProvider;

  private Provider<SignUpWithEmailContract.Interactor> interactorProvider;

  @Override
  public SignUpWithEmailContract.Presenter get() {
    return createPresenter();
  }

  public SignUpWithEmailContract.Presenter createPresenter() {
    // Each call creates a new presenter, which registers itself again on the view's lifecycle.
    return providePresenter(viewProvider.get(), interactorProvider.get());
  }

  public static SignUpWithEmailContract.Presenter providePresenter(SignUpWithEmailContract.View2 view, SignUpWithEmailContract.Interactor interactor) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when the
    // module returns null.
    return Preconditions.checkNotNull(SignUpWithEmailModule.newPresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
