/*
 * Returns the view held by the module after checking that it is not null; the component calls
 * provideView statically with its own module.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsDiscussionView_Factory implements Factory<CommentsDiscussionContract.View> {
  private CommentsDiscussionHeaderModule module;

  @Override
  public CommentsDiscussionContract.View get() {
    return provideView(module);
  }

  public static CommentsDiscussionContract.View provideView(CommentsDiscussionHeaderModule module) {  
    return Preconditions.checkNotNull(
        module.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
