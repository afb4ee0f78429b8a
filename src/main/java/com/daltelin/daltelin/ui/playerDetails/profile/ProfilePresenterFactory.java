/*
 * Supplies the profile presenter. get() and providePresenter() take the current view and loader
 * from their providers and pass them to the static createPresenter. createPresenter casts them to
 * the contract types, builds the presenter through the module, and rejects a null result.
 */
package com.daltelin.daltelin.ui.playerDetails.profile;

import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileContract.ProfileLoader;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileContract.ProfilePresenter;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileContract.ProfileView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Factory supplying the presenter from its view and loader providers.
public final class ProfilePresenterFactory implements Factory {
    private Provider<ProfileView> viewProvider;

    private Provider<ProfileLoader> loaderProvider;

    public ProfilePresenterFactory(Provider<ProfileView> viewProvider, Provider<ProfileLoader> loaderProvider) {
        this.viewProvider = viewProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    public ProfilePresenter providePresenter() {
        return
                createPresenter(viewProvider.get(), loaderProvider.get());
    }

    /**
     * Both arguments are typed Object and cast here, so a wrong type fails with ClassCastException
     * at this call. The module then also requires the view to be the profile fragment.
     */
    public static ProfilePresenter createPresenter(Object view, Object loader) {
            return Preconditions.checkNotNull(
                    PlayerDetailsProfileModule.providePresenter((ProfileView) view, (ProfileLoader) loader),
                    "Cannot return null from a non-@Nullable @Provides method");
    }
}
