/*
 * Builds a TeamsForRounds for Dagger by taking one repository from each of its two providers and
 * passing both to TeamsForRoundsFactory.create. A null result is rejected rather than returned.
 */
package com.daltelin.teams.di;

import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamsFactory  implements Factory<TeamsForRounds> {
    private Provider<RoundsRepository> roundsRepositoryProvider;
    private Provider<TeamsRepository> teamsRepositoryProvider;

    public TeamsFactory(Provider<RoundsRepository> roundsRepositoryProvider,
        Provider<TeamsRepository> teamsRepositoryProvider) {
        this.roundsRepositoryProvider = roundsRepositoryProvider;
        this.teamsRepositoryProvider = teamsRepositoryProvider;
    }

    /**
     * Fails with NullPointerException and the given message when create returns null, so callers
     * never receive null.
     */
    public static TeamsForRounds provideTeams(RoundsRepository roundsRepository,
        TeamsRepository teamsRepository) {
        return Preconditions.checkNotNull(TeamsForRoundsFactory.create(roundsRepository, teamsRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is cached: each call asks both providers again and then runs provideTeams.
     */
    @Override public TeamsForRounds get() {
        return provideTeams(roundsRepositoryProvider.get(), teamsRepositoryProvider.get());
    }
}
