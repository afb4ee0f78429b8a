/*
 * Builds the header presenter by passing a loader to the module's providePresenter, and throws
 * through checkNotNull if it gets null back. The loader comes either from the stored provider via
 * get() or, through the static method the injector calls, as an argument.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<StateDiscussionHeaderContract.Presenter> {

    private StateDiscussionHeaderModule module;
    private Provider<StateDiscussionHeaderContract.Loader> loaderProvider;

    @Override
    public StateDiscussionHeaderContract.Presenter get() {
        return providePresenter();
    }

    public StateDiscussionHeaderContract.Presenter providePresenter() {
        return providePresenter(module, loaderProvider.get());
    }

    /**
     * The loader arrives as Object and is cast to Loader, so an argument of any other type fails
     * with ClassCastException.
     */
    public static StateDiscussionHeaderContract.Presenter providePresenter(StateDiscussionHeaderModule module, Object loader) {
        return checkNotNull(module.providePresenter((StateDiscussionHeaderContract.Loader) loader), "Cannot return null from a non-@Nullable @Provides method");
    }
}
