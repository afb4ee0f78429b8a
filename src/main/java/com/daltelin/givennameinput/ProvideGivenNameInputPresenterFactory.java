/*
 * Dagger factory that asks GivenNameInputModule.providePresenter for a presenter on every get,
 * without caching. get and provide both route through the static proxy, which throws a
 * NullPointerException with the non-Nullable message when the module returns null.
 */
package com.daltelin.givennameinput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGivenNameInputPresenterFactory implements Factory<GivenNameInputContract.Presenter> {
    private final GivenNameInputModule module;

    public ProvideGivenNameInputPresenterFactory(GivenNameInputModule module) {
        this.module = module;
    }

    @Override
    public GivenNameInputContract.Presenter get() {
        return provide();
    }

    public GivenNameInputContract.Presenter provide() {
        return proxyProvidePresenter(this.module);
    }

    public static ProvideGivenNameInputPresenterFactory create(GivenNameInputModule module) {
        return new ProvideGivenNameInputPresenterFactory(module);
    }

    public static GivenNameInputContract.Presenter proxyProvidePresenter(GivenNameInputModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
