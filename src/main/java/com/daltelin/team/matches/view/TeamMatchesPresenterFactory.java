/*
 * Supplies the team-matches presenter to Dagger. It reads a TeamMatchesView, a coordinator and a
 * Navigator from the three providers passed to its constructor and hands them to
 * TeamMatchesInjector.createPresenter.
 */
package com.daltelin.team.matches.view;

import com.daltelin.di.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamMatchesPresenterFactory implements Factory<TeamMatchesContract.TeamMatchesPresenterContract> {
   /**
    * routerProvider supplies the view argument of providePresenter(), and trackerProvider supplies
    * the Navigator argument.
    */
   private Provider<TeamMatchesContract.TeamMatchesView> routerProvider;
   private Provider<TeamMatchesContract.TeamMatchesCoordinatorContract> interactorProvider;
   private Provider<Navigator> trackerProvider;

   /**
    * Only stores the providers; none of them is called until get().
    */
   public TeamMatchesPresenterFactory(Provider<TeamMatchesContract.TeamMatchesView> routerProvider, Provider<TeamMatchesContract.TeamMatchesCoordinatorContract> interactorProvider, Provider<Navigator> trackerProvider) {
      this.routerProvider = routerProvider;
      this.interactorProvider = interactorProvider;
      this.trackerProvider = trackerProvider;
   }

   @Override
   public TeamMatchesContract.TeamMatchesPresenterContract get() {
      return this.providePresenter();
   }

   public TeamMatchesContract.TeamMatchesPresenterContract providePresenter() {
      return providePresenter(this.routerProvider.get(), this.interactorProvider.get(), this.trackerProvider.get());
   }

   public static TeamMatchesContract.TeamMatchesPresenterContract providePresenter(TeamMatchesContract.TeamMatchesView view, TeamMatchesContract.TeamMatchesCoordinatorContract interactor, Navigator navigator) {
      // A null from createPresenter is turned into a NullPointerException with the shown message.
      return Preconditions.checkNotNull(TeamMatchesInjector.createPresenter(view, interactor, navigator), "Cannot return null from a non-@Nullable @Provides method");
   }
}
