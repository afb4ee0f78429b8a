package com.daltelin.daltelin.ui.onboarding.signUpWithEmail;

import b.b.c_2;
import b.b.g_2;

import javax.a.a_2;

@SuppressWarnings({
    "unchecked", "all"
})
public final class SignUpWithEmailPresenterFactory implements c_2 {
  private a_2<SignUpWithEmailContract.View2> viewProvider;

  private a_2<SignUpWithEmailContract.Interactor> interactorProvider;

  @Override
  public Object b() {
    return createPresenter();
  }

  public SignUpWithEmailContract.Presenter createPresenter() {
    // Each call builds a new presenter from the current view and interactor.
    return providePresenter(viewProvider.b(), interactorProvider.b());
  }

  public static SignUpWithEmailContract.Presenter providePresenter(SignUpWithEmailContract.View2 view, SignUpWithEmailContract.Interactor interactor) {
    return g_2.a(SignUpWithEmailModule.newPresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
