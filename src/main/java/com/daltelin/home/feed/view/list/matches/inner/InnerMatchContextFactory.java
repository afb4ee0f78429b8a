/*
 * Exposes the Context held by an InnerMatchFactory as a Dagger Factory. InnerMatchComponent calls
 * the static form each time it needs a Context.
 */
package com.daltelin.home.feed.view.list.matches.inner;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InnerMatchContextFactory implements Factory<Context> {
  private InnerMatchFactory parentModule;

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return provideContext(parentModule);
  }

  public static Context provideContext(InnerMatchFactory parentModule) {
    // A null from getContext throws NullPointerException with this message.
    return Preconditions.checkNotNull(parentModule.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
