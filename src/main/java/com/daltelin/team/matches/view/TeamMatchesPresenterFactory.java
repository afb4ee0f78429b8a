package com.daltelin.team.matches.view;

import com.daltelin.di.Navigator;

/**
 * routerProvider supplies the view argument and trackerProvider supplies the navigator. Argument
 * position links them, not field name.
 */
public final class TeamMatchesPresenterFactory implements b.b.c_2 {
   private javax.a.a_2<TeamMatchesContract.TeamMatchesView2> routerProvider;
   private javax.a.a_2<TeamMatchesContract.TeamMatchesCoordinatorContract> interactorProvider;
   private javax.a.a_2<Navigator> trackerProvider;

   @Override
   public Object b() {
      return this.providePresenter();
   }

   public TeamMatchesContract.TeamMatchesPresenterContract providePresenter() {
      return providePresenter(this.routerProvider.b(), this.interactorProvider.b(), this.trackerProvider.b());
   }

   /**
    * Can be called directly when all three dependencies are already in hand.
    */
   public static TeamMatchesContract.TeamMatchesPresenterContract providePresenter(TeamMatchesContract.TeamMatchesView2 view, TeamMatchesContract.TeamMatchesCoordinatorContract interactor, Navigator navigator) {
      return b.b.g_2.a(TeamMatchesInjector.createPresenter(view, interactor, navigator), "Cannot return null from a non-@Nullable @Provides method");
   }
}
