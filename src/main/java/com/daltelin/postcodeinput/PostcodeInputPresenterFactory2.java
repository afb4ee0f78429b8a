/*
 * Adapts a PostcodeInputPresenterFactory to a Dagger Factory. get() goes through providePresenter
 * to the static proxyProvidePresenter, which calls createPresenter() on the wrapped factory and
 * throws NullPointerException on a null result. Nothing is cached here; PostcodeInputComponentImpl
 * adds caching through DoubleCheck.
 */
package com.daltelin.postcodeinput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostcodeInputPresenterFactory2 implements Factory {
    private final PostcodeInputPresenterFactory postcodeInputPresenterFactory;

    public PostcodeInputPresenterFactory2(PostcodeInputPresenterFactory postcodeInputPresenterFactory) {
        this.postcodeInputPresenterFactory = postcodeInputPresenterFactory;
    }

    public PostcodeInputContract.Presenter providePresenter() {
        return proxyProvidePresenter(postcodeInputPresenterFactory);
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    public static PostcodeInputPresenterFactory2 create(PostcodeInputPresenterFactory postcodeInputPresenterFactory) {
        return new PostcodeInputPresenterFactory2(postcodeInputPresenterFactory);
    }

    public static PostcodeInputContract.Presenter proxyProvidePresenter(PostcodeInputPresenterFactory instance) {
        return Preconditions.checkNotNull(instance.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
