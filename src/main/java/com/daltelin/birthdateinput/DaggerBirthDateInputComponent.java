/*
 * Dagger component that builds a presenter provider from a required BirthDatePresenterModule and
 * injects that presenter into BirthDateInputView. The builder must receive the module before
 * build, which otherwise throws, and initialize wraps the factory once when the component is
 * constructed.
 */
package com.daltelin.birthdateinput;

public final class DaggerBirthDateInputComponent implements BirthDateInputComponent {

    private javax.inject.Provider<BirthDateContract.BirthDatePresenterApi> presenterProvider;

    private DaggerBirthDateInputComponent(BirthDatePresenterModule module) {
        initialize(module);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(BirthDatePresenterModule module) {
        // DoubleCheck memoizes the factory, so every inject on this component receives the same
        // presenter instance.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(
                BirthDateInputPresenterFactory.create(module));
    }

    @Override
    public void inject(BirthDateInputView view) {
        injectView(view);
    }

    public static final class Builder {

        private BirthDatePresenterModule module;

        private Builder() {
        }

        public Builder module(BirthDatePresenterModule module) {
            // A null module is rejected here, at the setter, rather than later at build.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public BirthDateInputComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(module, BirthDatePresenterModule.class);
            return new DaggerBirthDateInputComponent(module);
        }
    }

    private BirthDateInputView injectView(BirthDateInputView view) {
        BirthDateInputInjector.injectPresenter(view, presenterProvider.get());
        return view;
    }
}
