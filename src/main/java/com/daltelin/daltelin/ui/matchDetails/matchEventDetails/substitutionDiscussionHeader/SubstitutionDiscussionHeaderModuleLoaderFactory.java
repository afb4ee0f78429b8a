/*
 * Wraps the module's static loader method in a non-null check and also offers a Provider-based
 * path that pulls each dependency from its own provider.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader;

import android.os.Handler;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeaderContract.EventLoader;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubstitutionDiscussionHeaderModuleLoaderFactory implements Factory<EventLoader> {
  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  private Provider<PlayerProfileRepository> playerProfileLoaderProvider;

  private Provider<MatchEventsRepository> matchEventDataSourceProvider;

  @Override
  public EventLoader get() {
    return getEventLoader();
  }

  public EventLoader getEventLoader() {
    // Each provider is queried on every call, and each call builds a new loader.
    return provideEventLoader(handlerProvider.get(), executorProvider.get(), playerProfileLoaderProvider.get(), matchEventDataSourceProvider.get());
  }

  public static EventLoader provideEventLoader(Handler handler, Executor executor, PlayerProfileRepository playerProfileLoader, MatchEventsRepository matchEventDataSource) {
    // The module returns a newly built BackgroundEventLoader; the check would turn a null result
    // into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        SubstitutionDiscussionHeaderModule.provideEventLoader(handler, executor, playerProfileLoader, matchEventDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
