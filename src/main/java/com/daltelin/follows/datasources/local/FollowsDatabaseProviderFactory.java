package com.daltelin.follows.datasources.local;

import android.content.Context;

import b.b.g_2;

/**
 * Unlike the other factories, this one keeps its context provider final and sets it through the
 * constructor or create().
 */
public final class FollowsDatabaseProviderFactory implements b.b.c_2 {
    private final javax.a.a_2<Context> contextProvider;

    @Override
    public Object b() {
        return get();
    }

    public FollowsDatabaseProviderFactory(javax.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public FollowsDatabase get() {
        return provideFollowsDatabase(contextProvider.b());
    }

    public static FollowsDatabaseProviderFactory create(javax.a.a_2<Context> contextProvider) {
        return new FollowsDatabaseProviderFactory(contextProvider);
    }

    /**
     * Each call goes to buildDatabase again, so this method alone does not keep one database per
     * context.
     */
    public static FollowsDatabase provideFollowsDatabase(Context context) {
        return g_2.a(FollowsDatabaseFactory.buildDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }

}
