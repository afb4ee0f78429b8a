/*
 * Supplies a ProfileLoader on demand. get() and provideLoader() read one value from each of six
 * providers and pass them to the static createLoader. createLoader builds the loader through the
 * module and rejects a null result, and it can also be called directly with ready values.
 */
package com.daltelin.daltelin.ui.playerDetails.profile;

import android.os.Handler;

import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileContract.ProfileLoader;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.subregions.data.di.SubRegionRepository;
import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.users.data.repository.UsersRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Factory supplying the profile loader from its repository, handler and executor providers.
public final class ProfileLoaderFactory implements Factory {
    /**
     * All six providers are read again on every provideLoader call, and each call builds a new
     * loader.
     */
    private Provider<UsersRepository> userRepositoryProvider;

    private Provider<TeamsRepository> teamRepositoryProvider;

    private Provider<PlayerProfileRepository> profileRepositoryProvider;

    private Provider<SubRegionRepository> subRegionRepositoryProvider;

    private Provider<Handler> handlerProvider;

    private Provider<Executor> executorProvider;

    @Override
    public Object get() {
        return provideLoader();
    }

    public ProfileLoader provideLoader() {
        return
                createLoader(
                        userRepositoryProvider.get(),
                        teamRepositoryProvider.get(),
                        profileRepositoryProvider.get(),
                        subRegionRepositoryProvider.get(),
                        handlerProvider.get(),
                        executorProvider.get());
    }

    public static ProfileLoader createLoader(
            UsersRepository userRepository,
            TeamsRepository teamRepository,
            PlayerProfileRepository profileRepository,
            SubRegionRepository subRegionRepository,
            Handler handler,
            Executor executor) {
        // checkNotNull throws NullPointerException with this message if the module returns null;
        // the shown module method always returns a new instance.
        return Preconditions.checkNotNull(
                PlayerDetailsProfileModule.provideLoader(
                        userRepository,
                        teamRepository,
                        profileRepository,
                        subRegionRepository,
                        handler,
                        executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
