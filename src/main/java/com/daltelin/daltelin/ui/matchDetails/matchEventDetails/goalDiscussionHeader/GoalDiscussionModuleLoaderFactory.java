/*
 * Builds event loaders in one of two ways. get and createLoader ask each of the four providers
 * once and build a fresh loader from the results. The static method is given the four values
 * directly and delegates to GoalDiscussionModule. In both cases a null result is rejected with a
 * NullPointerException. The component shown here calls the static method directly rather than
 * creating an instance.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader;

import android.os.Handler;

import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoalDiscussionModuleLoaderFactory implements Factory {
  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  private Provider<PlayerProfileRepository> playerProfileSourceProvider;

  private Provider<MatchEventsRepository> matchEventSourceProvider;

  public GoalDiscussionModuleLoaderFactory(
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider,
      Provider<PlayerProfileRepository> playerProfileSourceProvider,
      Provider<MatchEventsRepository> matchEventSourceProvider) {
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
    this.playerProfileSourceProvider = playerProfileSourceProvider;
    this.matchEventSourceProvider = matchEventSourceProvider;
  }

  @Override
  public Object get() {
    return createLoader();
  }

  /**
   * Each call fetches the handler, executor and repositories from their providers anew and builds
   * a new loader from them.
   */
  public GoalDiscussionContract.EventDetailsLoader createLoader() {
    return provideEventDetailsLoader(
        handlerProvider.get(),
        executorProvider.get(),
        playerProfileSourceProvider.get(),
        matchEventSourceProvider.get());
  }

  public static GoalDiscussionContract.EventDetailsLoader provideEventDetailsLoader(
      Handler handler,
      Executor executor,
      PlayerProfileRepository playerProfileSource,
      MatchEventsRepository matchEventSource) {
    // The message in this check is what surfaces if the module ever returns null.
    return Preconditions.checkNotNull(
        GoalDiscussionModule.provideEventDetailsLoader(
            handler, executor, playerProfileSource, matchEventSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
