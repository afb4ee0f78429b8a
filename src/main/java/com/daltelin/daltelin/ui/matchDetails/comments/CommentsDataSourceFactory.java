/*
 * Dagger factory that builds a CommentPresenter from a CommentDiscussionView and a
 * CommentDiscussionInteractor. Each get call asks both providers for an instance and hands them to
 * CommentDiscussionModule.createPresenter.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsDataSourceFactory implements Factory {
  private Provider<CommentDiscussionContracts.CommentDiscussionView> sourceProvider;

  private Provider<CommentDiscussionContracts.CommentDiscussionInteractor> interactorProvider;

  public CommentsDataSourceFactory(
      Provider<CommentDiscussionContracts.CommentDiscussionView> sourceProvider,
      Provider<CommentDiscussionContracts.CommentDiscussionInteractor> interactorProvider) {
    this.sourceProvider = sourceProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Factory is used raw here, so the typed presenter comes back as Object.
   */
  @Override
  public Object get() {
    return getDataSource();
  }

  public CommentDiscussionContracts.CommentPresenter getDataSource() {
    return newDataSource(sourceProvider.get(), interactorProvider.get());
  }

  public static CommentDiscussionContracts.CommentPresenter newDataSource(
      CommentDiscussionContracts.CommentDiscussionView source,
      CommentDiscussionContracts.CommentDiscussionInteractor interactor) {
    // If the module returns null, this throws with the given message instead of passing the null
    // on.
    return Preconditions.checkNotNull(
        CommentDiscussionModule.createPresenter(source, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
