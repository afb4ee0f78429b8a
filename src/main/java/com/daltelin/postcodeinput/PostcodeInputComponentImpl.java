/*
 * Wires a PostcodeInputView to its presenter, and is exposed to callers only as a
 * PostcodeInputViewInjector. The builder collects a required PostcodeInputPresenterFactory, and
 * build() passes it to the private constructor. There, initialize wraps a
 * PostcodeInputPresenterFactory2 in DoubleCheck, and inject then sets the resulting presenter on
 * the given view.
 */
package com.daltelin.postcodeinput;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostcodeInputComponentImpl implements PostcodeInputViewInjector {
    private Provider<PostcodeInputContract.Presenter> presenterProvider;

    private PostcodeInputComponentImpl(PostcodeInputPresenterFactory postcodeInputPresenterFactory) {
        initialize(postcodeInputPresenterFactory);
    }

    public static PostcodeInputComponentBuilder builder() {
        return new PostcodeInputComponentBuilder();
    }

    private void initialize(final PostcodeInputPresenterFactory postcodeInputPresenterFactory) {
        this.presenterProvider =
            DoubleCheck.provider(
                PostcodeInputPresenterFactory2.create(postcodeInputPresenterFactory));
    }

    @Override
    public void inject(PostcodeInputView postcodeInputView) {
        injectView(postcodeInputView);
    }

    private PostcodeInputView injectView(PostcodeInputView instance) {
        // The first get() runs the factory; every later injection from this component receives
        // that cached presenter.
        PostcodeInputViewInjector2.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class PostcodeInputComponentBuilder {
        private PostcodeInputPresenterFactory postcodeInputPresenterFactory;

        private PostcodeInputComponentBuilder() {
        }

        public PostcodeInputComponentBuilder module(
            PostcodeInputPresenterFactory module) {
            // module(null) fails here at once with a NullPointerException.
            this.postcodeInputPresenterFactory = Preconditions.checkNotNull(module);
            return this;
        }

        public PostcodeInputViewInjector build() {
            // Throws IllegalStateException if module() was never called.
            Preconditions.checkBuilderRequirement(
                postcodeInputPresenterFactory, PostcodeInputPresenterFactory.class);
            return new PostcodeInputComponentImpl(postcodeInputPresenterFactory);
        }
    }
}
