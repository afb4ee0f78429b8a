/*
 * Exposes the view held by an InnerMatchFactory as a Dagger Factory. The static provideView
 * returns parentModule.getView().
 */
package com.daltelin.home.feed.view.list.matches.inner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InnerMatchViewFactory implements Factory<InnerMatchContract.InnerMatchContractView> {
  private InnerMatchFactory parentModule;

  @Override
  public InnerMatchContract.InnerMatchContractView get() {
    return provideView();
  }

  public InnerMatchContract.InnerMatchContractView provideView() {
    return provideView(parentModule);
  }

  public static InnerMatchContract.InnerMatchContractView provideView(InnerMatchFactory parentModule) {
    // A null view throws NullPointerException here. InnerMatchComponent passes this view to
    // provideController.
    return Preconditions.checkNotNull(parentModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
