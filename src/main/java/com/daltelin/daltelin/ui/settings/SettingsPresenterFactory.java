/*
 * Dagger factory that builds a new settings presenter on each get, by taking a view from its
 * provider and passing it to SettingsModule.
 */
package com.daltelin.daltelin.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsContract.Presenter> {
    private Provider<SettingsContract.View> presenterProvider;

    @Override
    public SettingsContract.Presenter get() {
        return newPresenter();
    }

    public SettingsContract.Presenter newPresenter() {
        return proxyPresenter(presenterProvider.get());
    }

    /**
     * Casts the argument to the view type and throws NullPointerException with the given message
     * if the module returns null.
     */
    public static SettingsContract.Presenter proxyPresenter(Object view) {
        return Preconditions.checkNotNull(SettingsModule.providePresenter((SettingsContract.View) view), "Cannot return null from a non-@Nullable @Provides method");
    }

}
