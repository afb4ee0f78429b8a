package com.daltelin.daltelin.ui.goalContribution.fragment;

import android.os.Handler;

import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

/**
 * This builds an interactor from four providers on every call. The module creates a new object
 * each time, so nothing is shared between calls.
 */
@SuppressWarnings("unchecked")
public final class GoalContributionInteractorFactory implements b.b.c_2 {
    private javax.a.a_2<PlayerProfileRepository> playerProfilesDataSourceProvider;
    private javax.a.a_2<MatchPlayersRepository> matchPlayersDataSourceProvider;
    private javax.a.a_2<Handler> handlerProvider;
    private javax.a.a_2<Executor> executorProvider;

    @Override
    public Object b() {
        return get();
    }

    /**
     * The providers are read in the same order as provideInteractor's parameters.
     */
    public GoalContributionContract.GoalContributionInteractor get() {
        return provideInteractor(
                playerProfilesDataSourceProvider.b(),
                matchPlayersDataSourceProvider.b(),
                handlerProvider.b(),
                executorProvider.b());
    }

    public static GoalContributionContract.GoalContributionInteractor provideInteractor(final PlayerProfileRepository playersRepository,
                                                                                        final MatchPlayersRepository matchPlayersRepository,
                                                                                        final Handler mainThreadHandler,
                                                                                        final Executor uiExecutor) {
        return b.b.g_2.a(GoalContributionModule.provideInteractor(
                playersRepository,
                matchPlayersRepository,
                mainThreadHandler,
                uiExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
