/*
 * Dagger module for the penalty contribution screen. providePresenter reads the match, team,
 * player and goal event ids from the activity's extras and builds a PenaltyContributionPresenter
 * around the view and the model. provideInteractor builds the model as a
 * PenaltyContributionRepository from an analytics tracker, five repositories, a Handler and an
 * Executor. Both methods are static, so Dagger calls them without an instance of this abstract
 * module.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

import dagger.Module;
import dagger.Provides;

/**
 * Module that provides the presenter and the interactor of the penalty contribution screen.
 */
@Module
public abstract class PenaltyContributionModule {

    @Provides
    static PenaltyContributionContract.PenaltyContributionPresenterActions providePresenter(final PenaltyContributionContract.PenaltyContributionView contract,
                                                                                       final PenaltyContributionContract.PenaltyContributionModel interactor) {
        // The view is cast to PenaltyContributionActivity to read its extras, so it must be that
        // activity or the cast throws ClassCastException. The -1 passed with the playerId key is
        // the same value PenaltyContributionList uses for no selected player.
        final int matchId = ExtrasReader.getIntExtra2("matchId", (PenaltyContributionActivity) contract, 0);
        final int teamId = ExtrasReader.getIntExtra2("teamId", (PenaltyContributionActivity) contract, 0);
        final int selectedPlayerId = ExtrasReader.getIntExtra2("playerId", (PenaltyContributionActivity) contract, -1);
        final int eventId = ExtrasReader.getIntExtra2("goalEventId", (PenaltyContributionActivity) contract, -1);
        // The constructor takes the event id before the team id, which differs from the order the
        // extras are read in, so keep this argument order when editing.
        return new PenaltyContributionPresenter(matchId, eventId, teamId, selectedPlayerId, contract, interactor);
    }

    @Provides
    static PenaltyContributionContract.PenaltyContributionModel provideInteractor(final ContributionsSheetInteractor analyticsTracker,
                                                                                     final PlayerProfileRepository playerProfileRepository,
                                                                                     final MatchPlayersRepository matchPlayersRepository,
                                                                                     final MatchesRepository matchesRepository,
                                                                                     final ContributionsRepository contributionsRepository,
                                                                                     final MatchEventsRepository matchEventsRepository,
                                                                                     final Handler handler,
                                                                                     final Executor executor) {
        // Adds no logic of its own and hands each injected dependency straight to the repository,
        // which is created anew on every call. A change to the repository's constructor must be
        // mirrored here and in PenaltyContributionModuleInteractorFactory.
        return new PenaltyContributionRepository(
                analyticsTracker,
                playerProfileRepository,
                matchPlayersRepository,
                matchesRepository,
                contributionsRepository,
                matchEventsRepository,
                handler,
                executor
        );
    }
}
