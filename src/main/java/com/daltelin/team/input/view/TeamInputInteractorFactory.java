package com.daltelin.team.input.view;

import android.os.Handler;

import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

/**
 * Each b() call asks all three providers again, in parameter order, and hands the results to
 * TeamInputFactory.createCoordinator.
 */
public final class TeamInputInteractorFactory implements b.b.c_2 {
   private javax.a.a_2<TeamsRepository> teamsRepositoryProvider;
   private javax.a.a_2<Handler> handlerProvider;
   private javax.a.a_2<Executor> executorProvider;

   @Override
   public Object b() {
      return this.provideInteractor();
   }

   public TeamInputContract.TeamInputCoordinatorContract provideInteractor() {
      return provideInteractor(this.teamsRepositoryProvider.b(), this.handlerProvider.b(), this.executorProvider.b());
   }

   /**
    * This static form lets callers supply the three dependencies without the factory's providers.
    */
   public static TeamInputContract.TeamInputCoordinatorContract provideInteractor(TeamsRepository teamsRepository, Handler handler, Executor executor) {
      return b.b.g_2.a(TeamInputFactory.createCoordinator(teamsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
   }
}
