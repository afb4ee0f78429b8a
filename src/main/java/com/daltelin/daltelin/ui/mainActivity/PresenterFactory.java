/*
 * Builds a new MainPresenter on every get() from the view and model its two providers return,
 * through MainPresenterModule. proxyNewMainPresenter throws with the given message if the module
 * returns null, and nothing is cached between calls.
 */
package com.daltelin.daltelin.ui.mainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<MainContract.MainPresenterApi> {
    private Provider<MainContract.MainView> viewProvider;

    private Provider<MainContract.MainModel> modelProvider;

    @Override
    public MainContract.MainPresenterApi get() {
        return providePresenter();
    }

    public MainContract.MainPresenterApi providePresenter() {
        return proxyNewMainPresenter(
                viewProvider.get(),
                modelProvider.get());
    }

    public static MainContract.MainPresenterApi proxyNewMainPresenter(
            MainContract.MainView view,
            MainContract.MainModel interactor) {
        return Preconditions.checkNotNull(
                MainPresenterModule.newMainPresenter(view, interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
