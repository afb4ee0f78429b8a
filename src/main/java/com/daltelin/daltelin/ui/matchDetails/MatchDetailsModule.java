/*
 * Holds the two static factory methods that build the match details presenter and interactor; the
 * factory classes delegate here. The presenter takes its match id and landing tab from the
 * launching activity's extras. The interactor is a MatchDetailsInteractorImpl built from the given
 * repositories, handler and executor.
 */
package com.daltelin.daltelin.ui.matchDetails;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.daltelin.data.links.sharing.ShareUriCreator;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.rounds.data.repository.RoundsRepository;
import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

public abstract class MatchDetailsModule {

    static MatchDetailsContract.Presenter providePresenter(MatchDetailsContract.MatchDetailsView view,
                                                           MatchDetailsContract.MatchDetailsInteractor interactor,
                                                           ContributionsSheetInteractor navigator) {
        // The view must be the MatchDetailsActivity itself, because the extras are read from the
        // activity; any other MatchDetailsView throws a ClassCastException here.
        MatchDetailsActivity matchDetailsActivity = (MatchDetailsActivity) view;
        // Both extras are read by key with -1 passed alongside. The two ints go straight into the
        // MatchDetailsPresenter constructor together with the view, the interactor and the
        // navigator.
        int id = ExtrasReader.getIntExtra2("matchId", matchDetailsActivity, -1);
        int landingTab = ExtrasReader.getIntExtra2("landingTab", matchDetailsActivity, -1);
        return new MatchDetailsPresenter(id, landingTab, view, interactor, navigator);
    }

    static MatchDetailsContract.MatchDetailsInteractor provideInteractor(ShareUriCreator dataRepository,
                                                                         TeamsRepository teamRepository,
                                                                         RoundsRepository roundRepository,
                                                                         MatchesRepository matchRepository,
                                                                         CompetitionsRepository competitionRepository,
                                                                         OrganizationsRepository organizationsRepository,
                                                                         Handler mainHandler,
                                                                         Executor backgroundExecutor) {
        // A new instance is made on every call, so no interactor state is shared between calls
        // through this method.
        return new MatchDetailsInteractorImpl(dataRepository, teamRepository, roundRepository,
                matchRepository, competitionRepository, organizationsRepository, mainHandler, backgroundExecutor);
    }
}
