/*
 * Supplies the PopularMatchesContract.ContractView from a PopularMatchesModule given at
 * construction. Every path ends in the static provideArgs, which throws NullPointerException if
 * getView returns null.
 */
package com.daltelin.home.feed.view.list.matches.popular;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularArgsFactory implements Factory<PopularMatchesContract.ContractView> {
  private PopularMatchesModule module;

  /**
   * The module is stored as given; a null module only fails later, when get runs.
   */
  public PopularArgsFactory(PopularMatchesModule module) {
    this.module = module;
  }

  @Override
  public PopularMatchesContract.ContractView get() {
    return provideArgs();
  }

  public PopularMatchesContract.ContractView provideArgs() {
    return provideArgs(module);
  }

  public static PopularMatchesContract.ContractView provideArgs(PopularMatchesModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
