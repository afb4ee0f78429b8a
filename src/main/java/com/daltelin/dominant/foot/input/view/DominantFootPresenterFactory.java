/*
 * Adapts the module's createPresenter method to Dagger's Factory interface: get() and
 * getPresenter() both end in providePresenter, which calls the module on every call and rejects a
 * null presenter.
 */
package com.daltelin.dominant.foot.input.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the presenter from the module.
 */
public final class DominantFootPresenterFactory implements Factory<DominantFootContract.PresenterContract> {
    private final PresenterFactory module;

    @Override
    public DominantFootContract.PresenterContract get() {
        return getPresenter();
    }

    public DominantFootPresenterFactory(PresenterFactory module) {
        this.module = module;
    }

    public DominantFootContract.PresenterContract getPresenter() {
        return providePresenter(module);
    }

    public static DominantFootPresenterFactory create(PresenterFactory module) {
        return new DominantFootPresenterFactory(module);
    }

    public static DominantFootContract.PresenterContract providePresenter(PresenterFactory module) {
        // A null from createPresenter throws NullPointerException with this message instead of
        // being returned; nothing is cached here.
        return Preconditions.checkNotNull(module.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
