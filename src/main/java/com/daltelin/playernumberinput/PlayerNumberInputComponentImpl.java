/*
 * Wires a PlayerNumberInputView to its presenter. The builder collects a required
 * PlayerNumberInputPresenterFactory, and build() passes it to the private constructor. There,
 * initialize wraps a PlayerNumberInputPresenterFactory2 in DoubleCheck, and inject then sets the
 * resulting presenter on the given view.
 */
package com.daltelin.playernumberinput;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerNumberInputComponentImpl implements PlayerNumberInputComponent {
    private Provider<PlayerNumberInputContract.Presenter> presenterProvider;

    private PlayerNumberInputComponentImpl(PlayerNumberInputPresenterFactory playerNumberInputPresenterFactory) {
        initialize(playerNumberInputPresenterFactory);
    }

    public static PlayerNumberInputComponentBuilder builder() {
        return new PlayerNumberInputComponentBuilder();
    }

    private void initialize(final PlayerNumberInputPresenterFactory playerNumberInputPresenterFactory) {
        this.presenterProvider =
            DoubleCheck.provider(
                PlayerNumberInputPresenterFactory2.create(playerNumberInputPresenterFactory));
    }

    @Override
    public void inject(PlayerNumberInputView playerNumberInputView) {
        injectView(playerNumberInputView);
    }

    private PlayerNumberInputView injectView(PlayerNumberInputView instance) {
        // The first presenterProvider.get() runs the factory; every later injection from this
        // component gets that same cached presenter.
        PlayerNumberInputViewInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class PlayerNumberInputComponentBuilder {
        private PlayerNumberInputPresenterFactory playerNumberInputPresenterFactory;

        private PlayerNumberInputComponentBuilder() {
        }

        public PlayerNumberInputComponentBuilder module(
            PlayerNumberInputPresenterFactory module) {
            // checkNotNull makes module(null) fail at once with a NullPointerException rather than
            // later at build().
            this.playerNumberInputPresenterFactory = Preconditions.checkNotNull(module);
            return this;
        }

        public PlayerNumberInputComponent build() {
            // Throws IllegalStateException if module() was never called, so no component exists
            // without its factory.
            Preconditions.checkBuilderRequirement(
                playerNumberInputPresenterFactory, PlayerNumberInputPresenterFactory.class);
            return new PlayerNumberInputComponentImpl(playerNumberInputPresenterFactory);
        }
    }
}
