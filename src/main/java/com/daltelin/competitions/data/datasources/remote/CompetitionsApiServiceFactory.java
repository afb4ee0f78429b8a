package com.daltelin.competitions.data.datasources.remote;

import android.content.Context;

import b.b.g_2;

public final class CompetitionsApiServiceFactory implements b.b.c_2 {
    private javax.a.a_2<Context> contextProvider;

    /**
     * The untyped b() only forwards to provide(), so both entry points go through the same static
     * method.
     */
    @Override
    public Object b() {
        return provide();
    }

    public CompetitionsApiService provide(){
        return provideCompetitionsApiService(contextProvider.b());
    }

    /**
     * The static form lets a caller pass its own Context without going through contextProvider.
     */
    public static CompetitionsApiService provideCompetitionsApiService(Context context){
        return g_2.a(CompetitionsServiceFactory.createService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
