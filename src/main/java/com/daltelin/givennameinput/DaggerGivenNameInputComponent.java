/*
 * Dagger component that fills the presenter field of a GivenNameInputView. The builder requires a
 * GivenNameInputModule, and initialize wraps the module's presenter factory in DoubleCheck so the
 * presenter is created once per component. inject hands that same presenter to
 * GivenNameInputBindings.setPresenter.
 */
package com.daltelin.givennameinput;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGivenNameInputComponent implements GivenNameInputInjector {

    private Provider<GivenNameInputContract.Presenter> providePresenterProvider;

    private DaggerGivenNameInputComponent(GivenNameInputModule module) {
        initialize(module);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final GivenNameInputModule module) {
        // DoubleCheck keeps the first result of get, so two views injected by one component share
        // one presenter instance.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        ProvideGivenNameInputPresenterFactory.create(module));
    }

    @Override
    public void inject(GivenNameInputView view) {
        injectGivenNameInputView(view);
    }

    private GivenNameInputView injectGivenNameInputView(GivenNameInputView instance) {
        GivenNameInputBindings.setPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private GivenNameInputModule module;

        private Builder() {
        }

        public Builder setModule(GivenNameInputModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public GivenNameInputInjector build() {
            // Throws if setModule was never called, because build has no module to pass on.
            Preconditions.checkBuilderRequirement(this.module, GivenNameInputModule.class);
            return new DaggerGivenNameInputComponent(this.module);
        }
    }
}
