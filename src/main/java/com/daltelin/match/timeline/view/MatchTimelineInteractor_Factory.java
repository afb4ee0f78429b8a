/*
 * Creates the timeline loader for dependency injection from five repositories, a Handler and an
 * Executor. The constructor stores one provider for each, and every get() call goes through
 * createInteractor, which pulls a value from all seven providers and hands them to
 * provideInteractor. provideInteractor builds the loader with
 * MatchTimelineFactory.createCoordinator and rejects a null result. Because it is static, it can
 * be called with plain arguments and no providers.
 */
package com.daltelin.match.timeline.view;

import android.os.Handler;

import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MatchTimelineInteractor_Factory implements Factory {
    private Provider<Executor> executorProvider;
    private Provider<Handler> handlerProvider;
    private Provider<MatchEventsRepository> matchEventsRepositoryProvider;
    private Provider<MatchesRepository> matchesRepositoryProvider;
    private Provider<OrganizationsRepository> organizationsRepositoryProvider;
    private Provider<PlayerProfileRepository> playerProfilesRepositoryProvider;
    private Provider<TeamsRepository> teamsRepositoryProvider;

    /**
     * Parameters come in the order createCoordinator takes them, which differs from the field
     * declaration order, so match fields by name.
     */
    public MatchTimelineInteractor_Factory(Provider<MatchesRepository> matchesRepositoryProvider,
                                           Provider<MatchEventsRepository> matchEventsRepositoryProvider,
                                           Provider<PlayerProfileRepository> playerProfilesRepositoryProvider,
                                           Provider<TeamsRepository> teamsRepositoryProvider,
                                           Provider<OrganizationsRepository> organizationsRepositoryProvider,
                                           Provider<Handler> handlerProvider,
                                           Provider<Executor> executorProvider) {
        this.matchesRepositoryProvider = matchesRepositoryProvider;
        this.matchEventsRepositoryProvider = matchEventsRepositoryProvider;
        this.playerProfilesRepositoryProvider = playerProfilesRepositoryProvider;
        this.teamsRepositoryProvider = teamsRepositoryProvider;
        this.organizationsRepositoryProvider = organizationsRepositoryProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    public TimelineContract.Loader createInteractor() {
        // Calls get() on every provider once per call, in argument order; whether that returns new
        // or shared objects depends on each provider.
        return provideInteractor(this.matchesRepositoryProvider.get(), this.matchEventsRepositoryProvider.get(), this.playerProfilesRepositoryProvider.get(), this.teamsRepositoryProvider.get(), this.organizationsRepositoryProvider.get(), this.handlerProvider.get(), this.executorProvider.get());
    }

    public static TimelineContract.Loader provideInteractor(MatchesRepository matchesRepository, MatchEventsRepository matchEventsRepository, PlayerProfileRepository playerProfileRepository, TeamsRepository teamsRepository, OrganizationsRepository organizationsRepository, Handler handler, Executor executor) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
        // createCoordinator returns null, so a null loader never reaches the caller.
        return Preconditions.checkNotNull(MatchTimelineFactory.createCoordinator(matchesRepository, matchEventsRepository, playerProfileRepository, teamsRepository, organizationsRepository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createInteractor();
    }
}
