/*
 * Dagger factory that asks its providers for a substitution view and interactor and builds the
 * presenter through SubstitutionDiscussionModule.providePresenter, rejecting a null result.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubstitutionPresenterFactory implements Factory<SubstitutionDiscussionContract.SubstitutionPresenter> {
  private Provider<SubstitutionDiscussionContract.SubstitutionDiscussionView> viewProvider;

  private Provider<SubstitutionDiscussionContract.SubstitutionInteractor> interactorProvider;

  public SubstitutionPresenterFactory(Provider<SubstitutionDiscussionContract.SubstitutionDiscussionView> viewProvider,
      Provider<SubstitutionDiscussionContract.SubstitutionInteractor> interactorProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Calls both providers on every get, so each call builds a new presenter around whatever they
   * return.
   */
  @Override
  public SubstitutionDiscussionContract.SubstitutionPresenter get() {  
    return proxyProvidePresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * The parameters are typed Object and cast to the SubstitutionDiscussionContract types, so a
   * mismatch throws ClassCastException. Inside providePresenter, the view is cast again to
   * SubstitutionDiscussionActivity.
   */
  public static SubstitutionDiscussionContract.SubstitutionPresenter proxyProvidePresenter(
      Object view,
      Object interactor) {  
    return Preconditions.checkNotNull(
        SubstitutionDiscussionModule.providePresenter((SubstitutionDiscussionContract.SubstitutionDiscussionView) view,
            (SubstitutionDiscussionContract.SubstitutionInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
