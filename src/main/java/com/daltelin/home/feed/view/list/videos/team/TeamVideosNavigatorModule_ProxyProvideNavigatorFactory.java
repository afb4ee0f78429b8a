/*
 * Returns the module's TeamVideosContract.View from provideView, throwing NullPointerException if
 * it is null. The component passes this value to the presenter as its view argument.
 */
package com.daltelin.home.feed.view.list.videos.team;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamVideosNavigatorModule_ProxyProvideNavigatorFactory implements Factory<TeamVideosContract.View> {

    private TeamVideosModule module;

    @Override
    public TeamVideosContract.View get() {
        return proxyProvideNavigator(module);
    }

    public static TeamVideosContract.View proxyProvideNavigator(TeamVideosModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
