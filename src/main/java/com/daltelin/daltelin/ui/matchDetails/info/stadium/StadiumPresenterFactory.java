/*
 * Factory for the stadium presenter. providePresenter builds the presenter from a module and an
 * interactor and rejects null, while get first fetches the interactor from its Provider.
 */
package com.daltelin.daltelin.ui.matchDetails.info.stadium;

import com.daltelin.daltelin.ui.matchDetails.info.stadium.StadiumContract.StadiumInteractor;
import com.daltelin.daltelin.ui.matchDetails.info.stadium.StadiumContract.StadiumPresenterContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StadiumPresenterFactory implements Factory {
private StadiumModule module;
private Provider<StadiumInteractor> interactorProvider;

public StadiumPresenterContract createPresenter() {
    return providePresenter(module, interactorProvider.get());
}

public static StadiumPresenterContract providePresenter(StadiumModule instance, StadiumInteractor interactor) {
    // A null result from the module fails here instead of leaving the view with a null presenter.
    return Preconditions.checkNotNull(instance.createPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
}

@Override
public Object get() {
    // The raw Factory interface makes this return Object, so callers must cast it.
    return createPresenter();
}
}
