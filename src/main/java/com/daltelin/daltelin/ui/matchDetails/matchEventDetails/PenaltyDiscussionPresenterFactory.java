package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

/**
 * Factory that provides the penalty discussion presenter through {@link PenaltyDiscussionModule}.
 */

public final class PenaltyDiscussionPresenterFactory implements b.b.c_2 {
  private javax.a.a_2<PenaltyDiscussionContract.PenaltyDiscussionView> viewProvider;

  private javax.a.a_2<PenaltyDiscussionContract.PenaltyDiscussionInteractor>
      interactorProvider;

  /**
   * Untyped entry point; delegates to get() so both paths build the presenter the same way.
   */
  @Override
  public Object b() {
    return get();
  }

  public PenaltyDiscussionContract.PenaltyDiscussionPresenterContract get() {
    return provide(
        viewProvider.b(),
        interactorProvider.b());
  }

  /**
   * Arguments are typed Object and cast here; a wrong type throws ClassCastException. The view
   * also has to pass the cast inside providePresenter.
   */
  public static PenaltyDiscussionContract.PenaltyDiscussionPresenterContract provide(
      Object view,
      Object interactor) {
    return b.b.g_2.a(
        PenaltyDiscussionModule.providePresenter(
            (PenaltyDiscussionContract.PenaltyDiscussionView) view,
            (PenaltyDiscussionContract.PenaltyDiscussionInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
