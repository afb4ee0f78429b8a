package com.daltelin.home.feed.view.list.videos.team;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamVideosNavigatorModule_ProxyProvideNavigatorFactory implements Factory<TeamVideosContract.View2> {

    private TeamVideosModule module;

    @Override
    public TeamVideosContract.View2 get() {
        return proxyProvideNavigator(module);
    }

    /**
     * The result of provideView() becomes the presenter's view. A null from it throws here.
     */
    public static TeamVideosContract.View2 proxyProvideNavigator(TeamVideosModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
