/*
 * Supplies the TeamMatchesContract.View from a TeamMatchesModule's provideView, which the static
 * provideArgs null-checks; the instance get and provideArgs both delegate to it with the stored
 * module.
 */
package com.daltelin.home.feed.view.list.matches.team;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamArgsFactory implements Factory<TeamMatchesContract.View> {
  private TeamMatchesModule module;

  @Override
  public TeamMatchesContract.View get() {
    return provideArgs();
  }

  public TeamMatchesContract.View provideArgs() {
    return provideArgs(module);
  }

  public static TeamMatchesContract.View provideArgs(TeamMatchesModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
