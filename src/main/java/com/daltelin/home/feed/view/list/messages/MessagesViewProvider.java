/*
 * Returns the module's contract View through getView(). A null result throws a
 * NullPointerException; the component uses the static method rather than get().
 */
package com.daltelin.home.feed.view.list.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesViewProvider implements Factory<HomeFeedPartnerMessageContract.View> {
  private HomeFeedPartnerMessageFactory module;

  @Override
  public HomeFeedPartnerMessageContract.View get() {
    return provideView(module);
  }

  public static HomeFeedPartnerMessageContract.View provideView(HomeFeedPartnerMessageFactory instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
