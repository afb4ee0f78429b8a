/*
 * Supplies the team squad coordinator for dependency injection. Each get call fetches a player
 * profile repository, a subregion repository, a Handler and an Executor from their providers and
 * passes them to TeamSquadModule.providesCoordinator, returning its non-null result.
 */
package com.daltelin.team.squad.view;

import android.os.Handler;

import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.subregions.data.di.SubRegionRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory {
    private Provider<PlayerProfileRepository> playerRepositoryProvider;
    private Provider<SubRegionRepository> subregionRepositoryProvider;
    private Provider<Handler> handlerProvider;

    private Provider<Executor> executorProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public TeamSquadContract.Coordinator getPresenter() {
        return providePresenter(playerRepositoryProvider.get(), subregionRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
    }

    /**
     * Static, so it can be called without a factory instance. Each argument goes straight to the
     * module method, and a null return raises a NullPointerException with the message below.
     */
    public static TeamSquadContract.Coordinator providePresenter(PlayerProfileRepository playerRepository, SubRegionRepository subregionRepository, Handler mainThread, Executor executor) {
        TeamSquadContract.Coordinator presenter = TeamSquadModule.providesCoordinator(playerRepository, subregionRepository, mainThread, executor);
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
