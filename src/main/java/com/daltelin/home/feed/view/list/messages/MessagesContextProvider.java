/*
 * Supplies the Android Context held by a HomeFeedPartnerMessageFactory. If the module returns
 * null, it throws a NullPointerException with the message shown; the component calls the static
 * method directly.
 */
package com.daltelin.home.feed.view.list.messages;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesContextProvider implements Factory<Context> {
  private HomeFeedPartnerMessageFactory module;

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(HomeFeedPartnerMessageFactory instance) {
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
