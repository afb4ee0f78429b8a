/*
 * Factory that produces a presenter on each get(). It takes the current view and loader from their
 * providers, passes them to PlayerDetailsStatsModule.providePresenter and rejects a null result.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerDetailsStatsModule_StatsPresenterFactory implements Factory<PlayerDetailsStatsContract.StatsPresenter> {
    private Provider<PlayerDetailsStatsContract.StatsView> viewProvider;
    private Provider<PlayerDetailsStatsContract.StatsLoader> loaderProvider;

    public PlayerDetailsStatsModule_StatsPresenterFactory(Provider<PlayerDetailsStatsContract.StatsView> viewProvider, Provider<PlayerDetailsStatsContract.StatsLoader> loaderProvider) {
        this.viewProvider = viewProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public PlayerDetailsStatsContract.StatsPresenter get() {
        return createPresenter();
    }

    /**
     * The view is requested before the loader; the module then reads the player id from that
     * view's fragment arguments.
     */
    public PlayerDetailsStatsContract.StatsPresenter createPresenter() {
        return providePresenter(viewProvider.get(), loaderProvider.get());
    }

    /**
     * Throws with the given message if the module method returns null, so a caller of this method
     * never receives null.
     */
    public static PlayerDetailsStatsContract.StatsPresenter providePresenter(PlayerDetailsStatsContract.StatsView view, PlayerDetailsStatsContract.StatsLoader loader) {
        return Preconditions.checkNotNull(PlayerDetailsStatsModule.providePresenter(view, loader), "Cannot return null from a non-@Nullable @Provides method");
    }
}
