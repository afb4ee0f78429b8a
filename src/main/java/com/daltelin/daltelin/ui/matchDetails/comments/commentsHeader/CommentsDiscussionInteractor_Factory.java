/*
 * A factory for the interactor. get() pulls the user repository, handler and executor from its
 * providers and passes them to the static provideInteractor, which delegates to the module. A null
 * result from the module makes Preconditions.checkNotNull throw NullPointerException.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsDiscussionInteractor_Factory implements Factory<CommentsDiscussionContract.Interactor> {
  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public CommentsDiscussionContract.Interactor get() {
    return provideInteractor(currentUserRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * The component calls this static method directly and supplies the arguments itself.
   */
  public static CommentsDiscussionContract.Interactor provideInteractor(CurrentUserRepository currentUserRepository, Handler handler, Executor executor) {  
    return Preconditions.checkNotNull(
        CommentsDiscussionHeaderModule.provideInteractor(currentUserRepository, handler, executor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
