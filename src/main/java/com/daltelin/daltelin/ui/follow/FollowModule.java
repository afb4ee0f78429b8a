/*
 * Provider methods that build the follow screen's interactor and presenter. The generated
 * factories call these static methods. Each call returns a new instance, and the interactor given
 * to the presenter comes from provideDataSource through its factory.
 */
package com.daltelin.daltelin.ui.follow;

import android.os.Handler;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.followsfacade.FollowsFacade;
import com.daltelin.organizations.data.repository.OrganizationsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

public abstract class FollowModule {

    /**
     * Each call builds a new FollowPresenter2 from the four repositories and the follows
     * facade, passing the handler and executor through.
     */
    static FollowContract.FollowInteractor provideDataSource(TeamsRepository teamsRepository, PlayerProfileRepository playerProfileRepository,
                                                             FollowsFacade followsFacade, CompetitionsRepository competitionsRepository,
                                                             OrganizationsRepository organizationsRepository,
                                                             Handler handler, Executor executor) {
        return new FollowPresenter2(teamsRepository, playerProfileRepository, followsFacade, competitionsRepository, organizationsRepository,
                handler, executor);
    }

    /**
     * Builds a new FollowPresenter from the view, the interactor and the analytics tracker.
     */
    static FollowContract.FollowPresenterContract providePresenter(FollowContract.FollowView view, FollowContract.FollowInteractor interactor,
                                                                  ContributionsSheetInteractor analyticsTracker) {
        return new FollowPresenter(view, interactor, analyticsTracker);
    }
}
