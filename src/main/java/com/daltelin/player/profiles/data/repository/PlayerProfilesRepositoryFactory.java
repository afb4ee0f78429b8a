package com.daltelin.player.profiles.data.repository;

import b.b.g_2;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources;

/**
 * Builds a PlayerProfileRepository from three providers. b() is the untyped entry point and simply
 * defers to createRepository.
 */
public final class PlayerProfilesRepositoryFactory implements b.b.c_2 {
    private javax.a.a_2<PlayerProfileDataSources.LocalPlayerProfileDataSource> localDataSource;
    private javax.a.a_2<PlayerProfileDataSources.RemotePlayerProfileDataSource> remoteDataSource;
    private javax.a.a_2<ExpiryNotifier> executors;

    @Override
    public Object b() {
        return this.createRepository();
    }

    public PlayerProfileRepository createRepository() {
        // The values are passed as local source, remote source, then ExpiryNotifier, which must
        // match the parameter order of provideRepository.
        return provideRepository(this.localDataSource.b(), this.remoteDataSource.b(), this.executors.b());
    }

    public static PlayerProfileRepository provideRepository(PlayerProfileDataSources.LocalPlayerProfileDataSource localSource, PlayerProfileDataSources.RemotePlayerProfileDataSource remoteSource, ExpiryNotifier expiryNotifier) {
        // This is static so callers already holding the three values can skip the providers. The
        // result passes through g_2.a with a message saying null may not be returned.
        return g_2.a(PlayerProfileRepositoryFactory.create(localSource, remoteSource, expiryNotifier), "Cannot return null from a non-@Nullable @Provides method");
    }
}
