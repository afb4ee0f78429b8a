package com.daltelin.latest.events.view;

import android.os.Handler;

import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

/**
 * Builds the EventsInteractor, not a presenter, through LatestEventsModule.createCoordinator. Each
 * call to get() builds a new one from the six providers.
 */
public final class LatestEventsPresenterFactory implements b.b.c_2 {
  private javax.a.a_2<MatchesRepository> matchesRepositoryProvider;

  private javax.a.a_2<TeamsRepository> teamsRepositoryProvider;

  private javax.a.a_2<MatchEventsRepository> matchEventsRepositoryProvider;

  private javax.a.a_2<PlayerProfileRepository> playerProfilesRepositoryProvider;

  private javax.a.a_2<Handler> handlerProvider;

  private javax.a.a_2<Executor> executorProvider;

  @Override
  public Object b() {
    return get();
  }

  public LatestEventsContract.EventsInteractor get() {
    return providePresenter(matchesRepositoryProvider.b(), teamsRepositoryProvider.b(), matchEventsRepositoryProvider.b(), playerProfilesRepositoryProvider.b(), handlerProvider.b(), executorProvider.b());
  }

  /**
   * Static, so the interactor can also be built from the six dependencies directly, without the
   * provider fields.
   */
  public static LatestEventsContract.EventsInteractor providePresenter(MatchesRepository matchesRepository, TeamsRepository teamsRepository, MatchEventsRepository matchEventsRepository, PlayerProfileRepository playerProfilesRepository, Handler handler, Executor executor) {
    return b.b.g_2.a(LatestEventsModule.createCoordinator(matchesRepository, teamsRepository, matchEventsRepository, playerProfilesRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }

}
