/*
 * Adapts PenaltyDiscussionModule.provideLoader to Dagger's Factory interface. The component calls
 * the static provideLoader directly. get pulls each dependency from its Provider and delegates to
 * the same static method.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader;

import android.os.Handler;

import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenaltyDiscussionModuleProvideLoaderFactory
    implements Factory<PenaltyDiscussionContract.PenaltyDiscussionLoader> {
  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  private Provider<PlayerProfileRepository> playerRepositoryProvider;

  private Provider<MatchEventsRepository> matchEventRepositoryProvider;

  @Override
  public PenaltyDiscussionContract.PenaltyDiscussionLoader get() {
    return provideLoader(
        handlerProvider.get(),
        executorProvider.get(),
        playerRepositoryProvider.get(),
        matchEventRepositoryProvider.get());
  }

  public static PenaltyDiscussionContract
      .PenaltyDiscussionLoader provideLoader(
          Handler handler,
          Executor executor,
          PlayerProfileRepository playerRepository,
          MatchEventsRepository matchEventRepository) {
    // The module's result is null-checked, so a null loader fails here with a NullPointerException
    // carrying this message instead of surfacing later in the presenter.
    return Preconditions.checkNotNull(
        PenaltyDiscussionModule.provideLoader(
            handler,
            executor,
            playerRepository,
            matchEventRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
