/*
 * Creates the partner-message presenter through the module's createPresenter from a view, a
 * coordinator and a ContributionsSheetInteractor. get() resolves the three Providers left to right
 * and delegates to the static providePresenter, which the component calls directly. If the module
 * returns null, a NullPointerException is thrown, so callers never receive a null presenter.
 */
package com.daltelin.home.feed.view.list.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.daltelin.analytics.ContributionsSheetInteractor;

import javax.inject.Provider;

public final class MessagesPresenterProvider implements Factory<HomeFeedPartnerMessageContract.Presenter> {
  private HomeFeedPartnerMessageFactory module;

  private Provider<HomeFeedPartnerMessageContract.View> viewProvider;

  private Provider<HomeFeedPartnerMessageContract.Coordinator> interactorProvider;

  private Provider<ContributionsSheetInteractor> dataCacheProvider;

  @Override
  public HomeFeedPartnerMessageContract.Presenter get() {
    return providePresenter(module, viewProvider.get(), interactorProvider.get(), dataCacheProvider.get());
  }

  public static HomeFeedPartnerMessageContract.Presenter providePresenter(HomeFeedPartnerMessageFactory instance, HomeFeedPartnerMessageContract.View view, HomeFeedPartnerMessageContract.Coordinator coordinator, ContributionsSheetInteractor tracker) {
    return Preconditions.checkNotNull(instance.createPresenter(view, coordinator, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
