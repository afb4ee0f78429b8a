/*
 * Provider-style factory for the stadium interactor. The static provideInteractor takes every
 * dependency directly and asks the module to build the interactor. get and createInteractor
 * instead pull each dependency from its Provider and route through that same static method, so
 * both paths share the same null check.
 */
package com.daltelin.daltelin.ui.matchDetails.info.stadium;

import android.os.Handler;

import com.daltelin.daltelin.ui.matchDetails.info.stadium.StadiumContract.StadiumInteractor;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.api.factory.PreferencesRepository;
import com.daltelin.stadiums.repository.StadiumRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StadiumInteractorFactory implements Factory {
private StadiumModule module;
private Provider<MatchesRepository> matchesRepositoryProvider;
private Provider<StadiumRepository> stadiumRepositoryProvider;
private Provider<Handler> handlerProvider;
private Provider<Executor> executorProvider;
private Provider<PreferencesRepository> trackingRepositoryProvider;

public StadiumInteractor createInteractor() {
    // Each Provider is asked once per created interactor, in the order the interactor's parameters
    // need them.
    return provideInteractor(module, matchesRepositoryProvider.get(), stadiumRepositoryProvider.get(), trackingRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
}

public static StadiumInteractor provideInteractor(StadiumModule instance, MatchesRepository matchesRepository, StadiumRepository stadiumRepository, PreferencesRepository trackingRepository, Handler handler, Executor executor) {
    // A null result from the module fails here with a descriptive message instead of reaching the
    // presenter as a null interactor.
    return Preconditions.checkNotNull(instance.createInteractor(matchesRepository, stadiumRepository,trackingRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
}

@Override
public Object get() {
    // The raw Factory interface makes this return Object, so callers must cast the result to
    // StadiumInteractor.
    return createInteractor();
}
}
