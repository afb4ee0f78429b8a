/*
 * Builds a component that gives each injected view a presenter taken from a module. The builder
 * must receive a non-null module before build, and initialize runs once in the constructor. The
 * module's factory is wrapped in DoubleCheck, so the module is asked for a presenter only on the
 * first injection, and every later view gets that same instance.
 */
package com.daltelin.player.position.input.view;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPlayerPositionInputViewComponent implements PlayerPositionInputComponent {
    private Provider<PlayerPositionInputContract.Presenter> presenterProvider;

    private DaggerPlayerPositionInputViewComponent(PlayerPositionInputModule module) {
        initialize(module);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final PlayerPositionInputModule module) {
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterProvideFactory.create(module));
    }

    @Override
    public void inject(PlayerPositionInputView view) {
        injectView(view);
    }

    private PlayerPositionInputView injectView(PlayerPositionInputView view) {
        // Field assignment goes through the injector rather than happening here.
        PlayerPositionViewInjector.setPresenter(view, presenterProvider.get());
        return view;
    }

    public static final class Builder {
        private PlayerPositionInputModule module;
        private Builder() {
        }
        public Builder setModule(PlayerPositionInputModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public PlayerPositionInputComponent build() {
            // Throws if setModule was never called, so a component can never hold a null module.
            Preconditions.checkBuilderRequirement(module, PlayerPositionInputModule.class);
            return new DaggerPlayerPositionInputViewComponent(module);
        }
    }
}
