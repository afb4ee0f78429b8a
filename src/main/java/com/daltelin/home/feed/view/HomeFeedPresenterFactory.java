/*
 * Builds the home feed's HomeFeedContract.Interactor for Dagger. get calls providePresenter, which
 * takes one value from each of eight providers and passes them to the static overload. That
 * overload hands them, in the same order, to HomeFeedFactory.createCoordinator and rejects a null
 * result.
 */
package com.daltelin.home.feed.view;

import android.os.Handler;

import com.daltelin.dynamiclinks.inject.UrisRepository;
import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.home.feed.data.repository.HomeFeedRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.api.factory.PreferencesRepository;
import com.daltelin.videos.data.repository.VideosRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class HomeFeedPresenterFactory implements Factory<HomeFeedContract.Interactor> {
  private Provider<HomeFeedRepository> homeFeedRepositoryProvider;

  private Provider<FollowsFacade> feedInteractorProvider;

  private Provider<MatchesRepository> matchesRepositoryProvider;

  private Provider<VideosRepository> videosRepositoryProvider;

  /**
   * Supplies the PreferencesRepository that is passed on as prefs.
   */
  private Provider<PreferencesRepository> videoRepositoryProvider;

  /**
   * Supplies the UrisRepository that is passed on as uris.
   */
  private Provider<UrisRepository> newsRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public HomeFeedContract.Interactor get() {
    return providePresenter();
  }

  public HomeFeedContract.Interactor providePresenter() {
    // Java evaluates these arguments left to right, so each call queries the eight providers in
    // this order. Every call asks them again, so this class shares no instances between calls.
    return providePresenter(homeFeedRepositoryProvider.get(), feedInteractorProvider.get(), matchesRepositoryProvider.get(), videosRepositoryProvider.get(), videoRepositoryProvider.get(), newsRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static HomeFeedContract.Interactor providePresenter(HomeFeedRepository homeFeedRepository, FollowsFacade feedInteractor, MatchesRepository matchesRepository, VideosRepository videosRepository, PreferencesRepository prefs, UrisRepository uris, Handler handler, Executor executor) {
    // Throws NullPointerException with this message if createCoordinator returns null.
    return Preconditions.checkNotNull(HomeFeedFactory.createCoordinator(homeFeedRepository, feedInteractor, matchesRepository, videosRepository, prefs, uris, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
