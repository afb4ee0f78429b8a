package com.daltelin.contributions.data.datasources.remote;

import android.content.Context;

public final class ContributionsApiServiceFactory2 implements b.b.c_2 {
    private javax.a.a_2<Context> contextProvider;

    @Override
    public Object b() {
        return provide();
    }

    /**
     * Reads contextProvider on each call and passes it straight to the static method; no service
     * instance is kept here.
     */
    public ContributionsApiService provide(){
        return provideContributionsApiService(contextProvider.b());
    }

    public static ContributionsApiService provideContributionsApiService(Context context){
        return b.b.g_2.a(ContributionsApiServiceFactory.create(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
