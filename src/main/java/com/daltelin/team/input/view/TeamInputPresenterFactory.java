package com.daltelin.team.input.view;

/**
 * Each b() call reads the view and interactor providers again and passes both to
 * TeamInputFactory.createPresenter.
 */
public final class TeamInputPresenterFactory implements b.b.c_2 {
   private javax.a.a_2<TeamInputContract.TeamInputViewContract> viewProvider;
   private javax.a.a_2<TeamInputContract.TeamInputCoordinatorContract> interactorProvider;

   @Override
   public Object b() {
      return this.providePresenter();
   }

   public TeamInputContract.TeamInputPresenterContract providePresenter() {
      return providePresenter(this.viewProvider.b(), this.interactorProvider.b());
   }

   /**
    * Can be called directly when a view and an interactor are already in hand.
    */
   public static TeamInputContract.TeamInputPresenterContract providePresenter(TeamInputContract.TeamInputViewContract view, TeamInputContract.TeamInputCoordinatorContract interactor) {
      return b.b.g_2.a(TeamInputFactory.createPresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
   }
}
