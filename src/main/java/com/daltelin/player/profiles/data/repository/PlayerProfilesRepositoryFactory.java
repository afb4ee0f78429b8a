/*
 * Provides the PlayerProfileRepository by combining the local and remote player-profile data
 * sources with an ExpiryNotifier. get() fetches all three from their providers in that order and
 * passes them to PlayerProfileRepositoryFactory.create. The result is checked for null but not
 * cached, so every get() builds from fresh provider calls.
 */
package com.daltelin.player.profiles.data.repository;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProfilesRepositoryFactory implements Factory<PlayerProfileRepository> {
    private Provider<PlayerProfileDataSources.LocalPlayerProfileDataSource> localDataSource;
    private Provider<PlayerProfileDataSources.RemotePlayerProfileDataSource> remoteDataSource;
    /**
     * Supplies the ExpiryNotifier that is handed to the repository as its third argument.
     */
    private Provider<ExpiryNotifier> executors;

    public PlayerProfilesRepositoryFactory(Provider<PlayerProfileDataSources.LocalPlayerProfileDataSource> localDataSource, Provider<PlayerProfileDataSources.RemotePlayerProfileDataSource> remoteDataSource, Provider<ExpiryNotifier> executors) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.executors = executors;
    }

    @Override
    public PlayerProfileRepository get() {
      return this.createRepository();
    }

    public PlayerProfileRepository createRepository() {
        return provideRepository(this.localDataSource.get(), this.remoteDataSource.get(), this.executors.get());
    }

    /**
     * Argument order matters: local source, then remote source, then expiry notifier, matching
     * PlayerProfileRepositoryFactory.create. A null result raises a NullPointerException instead
     * of being injected.
     */
    public static PlayerProfileRepository provideRepository(PlayerProfileDataSources.LocalPlayerProfileDataSource localSource, PlayerProfileDataSources.RemotePlayerProfileDataSource remoteSource, ExpiryNotifier expiryNotifier) {
        return Preconditions.checkNotNull(PlayerProfileRepositoryFactory.create(localSource, remoteSource, expiryNotifier), "Cannot return null from a non-@Nullable @Provides method");
    }
}
