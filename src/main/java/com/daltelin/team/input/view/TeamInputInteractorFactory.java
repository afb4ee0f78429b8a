/*
 * Supplies the team-input Coordinator to Dagger from a TeamsRepository, a Handler and an Executor,
 * each taken from a provider given to the constructor.
 */
package com.daltelin.team.input.view;

import android.os.Handler;

import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() call asks all three providers again, in parameter order, and hands the results to
 * TeamInputFactory.createCoordinator.
 */
public final class TeamInputInteractorFactory implements Factory<TeamInputContract.Coordinator> {
   private Provider<TeamsRepository> teamsRepositoryProvider;
   private Provider<Handler> handlerProvider;
   private Provider<Executor> executorProvider;

   /**
    * Stores the providers without calling them; nothing is resolved until get().
    */
   public TeamInputInteractorFactory(Provider<TeamsRepository> teamsRepositoryProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
      this.teamsRepositoryProvider = teamsRepositoryProvider;
      this.handlerProvider = handlerProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public TeamInputContract.Coordinator get() {
      return this.provideInteractor();
   }

   public TeamInputContract.Coordinator provideInteractor() {
      // Providers are read left to right, so if the repository provider fails, the handler and
      // executor providers are never asked.
      return provideInteractor(this.teamsRepositoryProvider.get(), this.handlerProvider.get(), this.executorProvider.get());
   }

   /**
    * A null coordinator from TeamInputFactory becomes a NullPointerException with the message
    * below, not a null result.
    */
   public static TeamInputContract.Coordinator provideInteractor(TeamsRepository teamsRepository, Handler handler, Executor executor) {
      return Preconditions.checkNotNull(TeamInputFactory.createCoordinator(teamsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
   }
}
