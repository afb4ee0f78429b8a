/*
 * Holds the two construction recipes for the screen, which the generated factories call. The
 * interactor is built from the repositories, handler, executor and analytics tracker; the
 * presenter is built from the view, the interactor and the match and team ids read from the
 * launching activity's extras.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionContract.Interactor;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionContract.LineupContributionUserActions;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionContract.LineupContributionView;
import com.daltelin.match.players.data.repository.MatchPlayersRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

public abstract class LineupContributionModule {

	/**
	 * The view must be the LineupContributionActivity itself, or the cast throws; 0 is passed as
	 * the default value for both ids.
	 */
	static LineupContributionUserActions providePresenter(final LineupContributionView view,
														  final Interactor interactor) {
		LineupContributionActivity activity = (LineupContributionActivity) view;
		int matchId = ExtrasReader.getIntExtra2("matchId", activity, 0);
		int teamId = ExtrasReader.getIntExtra2("teamId", activity, 0);

		return new LineupContributionPresenter(
			matchId,
			teamId,
			view,
			interactor);
	}

	static Interactor provideInteractor(PlayerProfileRepository playerProfileRepository,
										MatchPlayersRepository matchPlayersRepository,
										MatchesRepository matchesRepository,
										Handler handler,
										Executor networkExecutor,
										ContributionsSheetInteractor analyticsTracker) {
		// The interactor contract is met here by a LineupContributionPresenter2 built from all six
		// dependencies.
		return new LineupContributionPresenter2(
			playerProfileRepository,
			matchPlayersRepository,
			matchesRepository,
			handler,
			networkExecutor,
			analyticsTracker);
	}

}
