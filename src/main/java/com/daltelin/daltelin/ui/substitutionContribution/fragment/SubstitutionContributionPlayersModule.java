/*
 * Supplies the presenter and interactor for the substitution players screen. The presenter is
 * built from the fragment's match and team argument ids together with the interactor. The
 * interactor is built from three repositories, a main-thread Handler and a background Executor.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import android.os.Handler;

import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

public abstract class SubstitutionContributionPlayersModule {

    static SubstitutionPlayersContract.Presenter providePresenter(
            SubstitutionPlayersContract.View view, SubstitutionPlayersContract.Interactor dataSource
    ) {
        // The cast requires the bound View to be this fragment; any other View implementation
        // throws ClassCastException.
        SubstitutionContributionFragment2 fragment = (SubstitutionContributionFragment2) view;

        // The third argument, 0, is passed as the fallback for an absent key, so a fragment built
        // without newInstance gets ids of 0.
        int matchId = ExtrasReader.getIntArgument("matchId", fragment, 0);
        int teamId = ExtrasReader.getIntArgument("teamId", fragment, 0);

        return new SubstitutionContributionPlayersPresenter(matchId, teamId, view, dataSource);
    }


    static SubstitutionPlayersContract.Interactor provideInteractor(
            MatchesRepository matchesRepository,
            PlayerProfileRepository playerProfileRepository,
            MatchPlayersRepository matchPlayersRepository,
            Handler mainThreadExecutor,
            Executor darkThreadExecutor
    ) {
        return new SubstitutionPlayersInteractor(
                matchesRepository,
                playerProfileRepository,
                matchPlayersRepository,
                mainThreadExecutor, darkThreadExecutor
        );
    }
}
