/*
 * Provider for the interactor. It holds one provider per dependency, pulls a value from all four
 * on every get, and passes them to the module's static provideInteractor, which builds a new
 * CardDiscussionInteractorImpl. The static provideInteractor can also be called directly with
 * ready values, as the header component does, bypassing the providers.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader;

import android.os.Handler;

import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CardDiscussionInteractorFactory implements Factory<CardDiscussionContract.Interactor> {
  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  private Provider<PlayerProfileRepository> profileSourceProvider;

  private Provider<MatchEventsRepository> matchEventSourceProvider;

  public CardDiscussionInteractorFactory(
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider,
      Provider<PlayerProfileRepository> profileSourceProvider,
      Provider<MatchEventsRepository> matchEventSourceProvider) {
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
    this.profileSourceProvider = profileSourceProvider;
    this.matchEventSourceProvider = matchEventSourceProvider;
  }

  @Override
  public CardDiscussionContract.Interactor get() {
    return createInteractor();
  }

  public CardDiscussionContract.Interactor createInteractor() {
    // Every call asks each provider again, so nothing is cached here.
    return provideInteractor(handlerProvider.get(), executorProvider.get(), profileSourceProvider.get(), matchEventSourceProvider.get());
  }

  public static CardDiscussionContract.Interactor provideInteractor(
      Handler handler,
      Executor executor,
      PlayerProfileRepository profileSource,
      MatchEventsRepository matchEventSource) {
    // checkNotNull throws with this message if the module returns null, instead of handing null
    // on.
    return Preconditions.checkNotNull(
        CardDiscussionModule.provideInteractor(handler, executor, profileSource, matchEventSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
