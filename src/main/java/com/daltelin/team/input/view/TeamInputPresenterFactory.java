/*
 * Supplies the team-input Presenter to Dagger by combining a View and a Coordinator taken from its
 * two providers.
 */
package com.daltelin.team.input.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() call reads the view and interactor providers again and passes both to
 * TeamInputFactory.createPresenter.
 */
public final class TeamInputPresenterFactory implements Factory<TeamInputContract.Presenter> {
   private Provider<TeamInputContract.View> viewProvider;
   private Provider<TeamInputContract.Coordinator> interactorProvider;

   @Override
   public TeamInputContract.Presenter get() {
      return this.providePresenter();
   }

   public TeamInputContract.Presenter providePresenter() {
      // The view provider is read before the interactor provider.
      return providePresenter(this.viewProvider.get(), this.interactorProvider.get());
   }

   /**
    * Throws a NullPointerException with the shown message when TeamInputFactory.createPresenter
    * returns null; otherwise it returns that result.
    */
   public static TeamInputContract.Presenter providePresenter(TeamInputContract.View view, TeamInputContract.Coordinator interactor) {
      return Preconditions.checkNotNull(TeamInputFactory.createPresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
   }
}
