/*
 * Holds the construction rules for the final-score screen. The presenter gets its match id from
 * the activity's extras, and the interactor gets its repositories, main-thread handler and
 * executor straight from its arguments. The two factories call these static methods.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

import android.os.Handler;

import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

public abstract class FinalScoreContributionModule {

    static FinalScoreContributionContract.Presenter providePresenter(FinalScoreContributionContract.View view, FinalScoreContributionContract.Interactor interactor){

        // The view must be a FinalScoreContributionActivity, or the cast throws
        // ClassCastException. The -1 argument is the fallback for a missing "matchId" extra, and
        // the presenter then receives it as its id.
        int matchId = ExtrasReader.getIntExtra2(
                "matchId",
                (FinalScoreContributionActivity) view,
                -1);
        return new FinalScoreContributionPresenter(matchId, view, interactor);
    }

    static FinalScoreContributionContract.Interactor provideInteractor(TeamsRepository teamsRepository,
                                                                       MatchesRepository matchesRepository,
                                                                       ContributionsRepository contributionsRepository,
                                                                       Handler mainHandler,
                                                                       Executor executor){
        return new FinalScoreContributionInteractor(
                teamsRepository,
                matchesRepository,
                contributionsRepository,
                mainHandler,
                executor
        );
    }
}
