/*
 * Supplies presenters from a module and rejects a null result with a NullPointerException carrying
 * a fixed message.
 */
package com.daltelin.player.position.input.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvideFactory implements Factory<PlayerPositionInputContract.Presenter> {
    private final PlayerPositionInputModule module;

    @Override
    public PlayerPositionInputContract.Presenter get() {
        return providePresenter();
    }

    public PresenterProvideFactory(PlayerPositionInputModule module) {
        this.module = module;
    }

    public PlayerPositionInputContract.Presenter providePresenter() {
        return providePresenterNonNull(module);
    }

    public static PresenterProvideFactory create(PlayerPositionInputModule module) {
        return new PresenterProvideFactory(module);
    }

    /**
     * Static form lets callers obtain a checked presenter without creating a factory.
     */
    public static PlayerPositionInputContract.Presenter providePresenterNonNull(PlayerPositionInputModule module) {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
