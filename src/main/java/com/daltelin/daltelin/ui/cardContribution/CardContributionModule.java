/*
 * Holds the construction logic the two factories call. One method builds the presenter with the
 * match and team ids read from the launching activity's extras; the other wires the interactor
 * from its repositories, analytics tracker, handler and executor.
 */
package com.daltelin.daltelin.ui.cardContribution;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.daltelin.ui.cardContribution.CardContributionContract.ContributionView;
import com.daltelin.daltelin.ui.cardContribution.CardContributionContract.Interactor;
import com.daltelin.daltelin.ui.cardContribution.CardContributionContract.Presenter;
import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

public abstract class CardContributionModule {

    static Presenter providePresenter(
            @NonNull ContributionView view,
            @NonNull Interactor interactor) {
        // The view must be a CardContributionActivity; any other ContributionView fails this cast
        // with a ClassCastException.
        final CardContributionActivity activity = (CardContributionActivity) view;
        // Keys are read exactly as written, "matchID" with a capital ID and "teamId" without, and
        // 0 is passed as the fallback value.
        final int matchId = ExtrasReader.getIntExtra2("matchID", activity, 0);
        final int teamId = ExtrasReader.getIntExtra2("teamId", activity, 0);
        return new CardContributionPresenter(matchId, teamId, view, interactor);
    }

    static Interactor provideInteractor(
            ContributionsSheetInteractor analyticsTracker,
            MatchesRepository matchesRepository,
            PlayerProfileRepository playerProfileRepository,
            MatchPlayersRepository matchPlayersRepository,
            ContributionsRepository contributionsRepository,
            Handler handler,
            Executor executor
    ) {
        // Each call creates a new interactor, so no cached player data is shared between callers.
        return new CardContributionInteractor(
                analyticsTracker,
                matchesRepository,
                playerProfileRepository,
                matchPlayersRepository,
                contributionsRepository,
                handler,
                executor
        );
    }

}
