package com.daltelin.team.matches.view;

import android.os.Handler;

import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

/**
 * Each b() call asks all six providers again, in parameter order, and passes the results to
 * TeamMatchesInjector.createCoordinator.
 */
public final class TeamMatchesInteractorFactory implements b.b.c_2 {
   private javax.a.a_2<TeamsRepository> teamsRepositoryProvider;
   private javax.a.a_2<RoundsRepository> roundsRepositoryProvider;
   private javax.a.a_2<MatchesRepository> matchesRepositoryProvider;
   private javax.a.a_2<CompetitionsRepository> competitionsRepositoryProvider;
   private javax.a.a_2<Handler> handlerProvider;
   private javax.a.a_2<Executor> executorProvider;

   @Override
   public Object b() {
      return this.provideInteractor();
   }

   public TeamMatchesContract.TeamMatchesCoordinatorContract provideInteractor() {
      return provideInteractor(this.teamsRepositoryProvider.b(), this.roundsRepositoryProvider.b(), this.matchesRepositoryProvider.b(), this.competitionsRepositoryProvider.b(), this.handlerProvider.b(), this.executorProvider.b());
   }

   /**
    * This static form is for callers that already hold the repositories, handler and executor.
    */
   public static TeamMatchesContract.TeamMatchesCoordinatorContract provideInteractor(TeamsRepository teamsRepository, RoundsRepository roundsRepository, MatchesRepository matchesRepository, CompetitionsRepository competitionsRepository, Handler handler, Executor executor) {
      return b.b.g_2.a(TeamMatchesInjector.createCoordinator(teamsRepository, roundsRepository, matchesRepository, competitionsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
   }
}
