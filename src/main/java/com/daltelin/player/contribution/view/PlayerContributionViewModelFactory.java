/*
 * Builds the contribution Presenter from a View and a Coordinator supplied by two providers. get()
 * and createViewModel fetch both and pass them to provideViewModel, which calls
 * PlayerContributionFactory.createPresenter and throws NullPointerException if that returns null.
 */
package com.daltelin.player.contribution.view;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerContributionViewModelFactory implements Factory {
    private Provider<PlayerContributionContract.View> viewProvider;
    private Provider<PlayerContributionContract.Coordinator> presenterProvider;

    public PlayerContributionViewModelFactory(
            Provider<PlayerContributionContract.View> viewProvider,
            Provider<PlayerContributionContract.Coordinator> presenterProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        return createViewModel();
    }

    public PlayerContributionContract.Presenter createViewModel() {
        // Fetches the view before the coordinator, in argument order.
        return provideViewModel(viewProvider.get(), presenterProvider.get());
    }

    public static PlayerContributionContract.Presenter provideViewModel(
            PlayerContributionContract.View view, PlayerContributionContract.Coordinator presenter) {
        return Preconditions.checkNotNull(PlayerContributionFactory.createPresenter(view, presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
