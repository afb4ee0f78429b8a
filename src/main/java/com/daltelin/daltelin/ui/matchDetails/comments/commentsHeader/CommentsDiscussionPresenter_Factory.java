/*
 * A factory that builds the presenter through a module instance, because providePresenter is an
 * instance method of the module; a null result is rejected with NullPointerException.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsDiscussionPresenter_Factory implements Factory<CommentsDiscussionContract.Presenter> {
  private CommentsDiscussionHeaderModule module;

  private Provider<CommentsDiscussionContract.View> viewProvider;

  private Provider<CommentsDiscussionContract.Interactor> interactorProvider;

  @Override
  public CommentsDiscussionContract.Presenter get() {
    return providePresenter(module, viewProvider.get(), interactorProvider.get());
  }

  /**
   * The component calls this directly, passing a view from CommentsDiscussionView_Factory and a
   * newly built interactor.
   */
  public static CommentsDiscussionContract.Presenter providePresenter(
      CommentsDiscussionHeaderModule module, 
      CommentsDiscussionContract.View view, 
      CommentsDiscussionContract.Interactor interactor) {  
    return Preconditions.checkNotNull(
        module.providePresenter(view, interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
