/*
 * Supplies the Android Context for the team videos objects by calling
 * TeamVideosModule.provideContext, throwing NullPointerException if that returns null. The
 * component calls the static method directly.
 */
package com.daltelin.home.feed.view.list.videos.team;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamVideosContextModule_ProxyProvideContextFactory implements Factory<Context> {

    private TeamVideosModule module;

    @Override
    public Context get() {
        return proxyProvideContext(module);
    }

    public static Context proxyProvideContext(TeamVideosModule module) {
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
