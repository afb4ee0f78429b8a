/*
 * Supplies the team-matches coordinator to Dagger from four repositories (teams, rounds, matches
 * and competitions), a Handler and an Executor, each drawn from its own provider field.
 */
package com.daltelin.team.matches.view;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() call asks all six providers again, in parameter order, and passes the results to
 * TeamMatchesInjector.createCoordinator.
 */
public final class TeamMatchesInteractorFactory implements Factory<TeamMatchesContract.TeamMatchesCoordinatorContract> {
   private Provider<TeamsRepository> teamsRepositoryProvider;
   private Provider<RoundsRepository> roundsRepositoryProvider;
   private Provider<MatchesRepository> matchesRepositoryProvider;
   private Provider<CompetitionsRepository> competitionsRepositoryProvider;
   private Provider<Handler> handlerProvider;
   private Provider<Executor> executorProvider;

   @Override
   public TeamMatchesContract.TeamMatchesCoordinatorContract get() {
      // Delegates with no caching, so whether each call yields a new coordinator depends on the
      // providers and on createCoordinator.
      return this.provideInteractor();
   }

   public TeamMatchesContract.TeamMatchesCoordinatorContract provideInteractor() {
      // Providers are read left to right, so if one throws, the ones after it are not asked and no
      // coordinator is built.
      return provideInteractor(this.teamsRepositoryProvider.get(), this.roundsRepositoryProvider.get(), this.matchesRepositoryProvider.get(), this.competitionsRepositoryProvider.get(), this.handlerProvider.get(), this.executorProvider.get());
   }

   /**
    * The static form needs no instance, and its argument order matches
    * TeamMatchesInjector.createCoordinator one for one.
    */
   public static TeamMatchesContract.TeamMatchesCoordinatorContract provideInteractor(TeamsRepository teamsRepository, RoundsRepository roundsRepository, MatchesRepository matchesRepository, CompetitionsRepository competitionsRepository, Handler handler, Executor executor) {
      // A null from TeamMatchesInjector.createCoordinator becomes a NullPointerException carrying
      // the shown message.
      return Preconditions.checkNotNull(TeamMatchesInjector.createCoordinator(teamsRepository, roundsRepository, matchesRepository, competitionsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
   }
}
