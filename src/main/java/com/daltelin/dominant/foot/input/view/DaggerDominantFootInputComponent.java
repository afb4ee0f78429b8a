/*
 * Builds the object that hands a presenter to DominantFootInputView. The Builder takes a
 * PresenterFactory module, the constructor wraps DominantFootPresenterFactory in a DoubleCheck
 * provider, and bindView writes that provider's presenter into the view through
 * DominantFootViewInjector. Because DoubleCheck creates the presenter once and then returns the
 * same instance, every view bound by one component shares one presenter.
 */
package com.daltelin.dominant.foot.input.view;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDominantFootInputComponent
        implements ViewHandler {
    private Provider<DominantFootContract.PresenterContract> presenterProvider;

    private DaggerDominantFootInputComponent(PresenterFactory module) {
        initialize(module);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final PresenterFactory module) {
        presenterProvider =
                dagger.internal.DoubleCheck.provider(DominantFootPresenterFactory.create(module));
    }

    @Override
    public void bindView(DominantFootInputView view) {
        injectPresenter(view);
    }

    private DominantFootInputView injectPresenter(DominantFootInputView instance) {
        DominantFootViewInjector.setPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private PresenterFactory module;

        private Builder() {
        }

        public Builder module(PresenterFactory module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ViewHandler build() {
            // Throws if module() was never called; module() itself already rejects null.
            Preconditions.checkBuilderRequirement(module, PresenterFactory.class);
            return new DaggerDominantFootInputComponent(module);
        }
    }
}
