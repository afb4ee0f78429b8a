/*
 * Adapts a PlayerNumberInputPresenterFactory to a Dagger Factory. get() goes through
 * providePresenter to the static proxyProvidePresenter, which calls create() on the wrapped
 * factory and throws NullPointerException if it returns null. Nothing is cached here; each get()
 * calls create() again, and PlayerNumberInputComponentImpl adds caching through DoubleCheck.
 */
package com.daltelin.playernumberinput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerNumberInputPresenterFactory2 implements Factory {
    private final PlayerNumberInputPresenterFactory playerNumberInputPresenterFactory;

    public PlayerNumberInputPresenterFactory2(PlayerNumberInputPresenterFactory playerNumberInputPresenterFactory) {
        this.playerNumberInputPresenterFactory = playerNumberInputPresenterFactory;
    }

    public PlayerNumberInputContract.Presenter providePresenter() {
        return proxyProvidePresenter(playerNumberInputPresenterFactory);
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    public static PlayerNumberInputPresenterFactory2 create(PlayerNumberInputPresenterFactory playerNumberInputPresenterFactory) {
        return new PlayerNumberInputPresenterFactory2(playerNumberInputPresenterFactory);
    }

    public static PlayerNumberInputContract.Presenter proxyProvidePresenter(PlayerNumberInputPresenterFactory instance) {
        return Preconditions.checkNotNull(instance.create(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
