package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

/**
 * Factory that provides the goal discussion presenter through {@link GoalDiscussionModule}.
 */

public final class DiscussionsPresenterFactory implements b.b.c_2 {
  private javax.a.a_2<GoalDiscussionContract.GoalDiscussionView> viewProvider;

  private javax.a.a_2<GoalDiscussionContract.GoalInteractor> interactorProvider;

  /**
   * Untyped entry point; delegates to get() so both paths build the presenter the same way.
   */
  @Override
  public Object b() {
    return get();
  }

  public GoalDiscussionContract.GoalDiscussionPresenter get() {
    return provide(viewProvider.b(), interactorProvider.b());
  }

  /**
   * Arguments are typed Object and cast here; passing anything but the view and interactor
   * contract types throws ClassCastException.
   */
  public static GoalDiscussionContract.GoalDiscussionPresenter provide(
      Object view,
      Object interactor) {
    return b.b.g_2.a(
        GoalDiscussionModule.providePresenter(
            (GoalDiscussionContract.GoalDiscussionView) view,
            (GoalDiscussionContract.GoalInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
