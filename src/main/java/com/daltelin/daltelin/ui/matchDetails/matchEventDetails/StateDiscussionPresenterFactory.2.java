package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

/**
 * Factory that provides the state discussion presenter through {@link StateDiscussionModule}.
 */

public final class StateDiscussionPresenterFactory implements b.b.c_2 {
  private javax.a.a_2<StateDiscussionContract.StateDiscussionView> viewProvider;

  private javax.a.a_2<StateDiscussionContract.StateDiscussionInteractor> interactorProvider;

  /**
   * Untyped entry point; delegates to get() so both paths build the presenter the same way.
   */
  @Override
  public Object b() {
    return get();
  }

  public StateDiscussionContract.StateDiscussionPresenterContract get() {
    return provide(
        viewProvider.b(),
        interactorProvider.b());
  }

  /**
   * Typed arguments, but the view must still be a StateDiscussionActivity for the cast inside
   * providePresenter.
   */
  public static StateDiscussionContract.StateDiscussionPresenterContract provide(
      StateDiscussionContract.StateDiscussionView view,
      StateDiscussionContract.StateDiscussionInteractor interactor) {
    return b.b.g_2.a(
        StateDiscussionModule.providePresenter(view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
