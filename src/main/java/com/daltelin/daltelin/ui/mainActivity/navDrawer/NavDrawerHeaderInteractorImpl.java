/*
 * Loads the signed-in user and, when one is set, their favourite team, then turns them into a
 * header UI model. loadUser moves the fetch onto the executor and chains the user lookup into an
 * optional team lookup. It then posts either the finished model or an unavailable signal to the
 * handler. checkAccountState works differently: it answers synchronously on the caller's thread
 * from the repository's login flag.
 */
package com.daltelin.daltelin.ui.mainActivity.navDrawer;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.model.CurrentUserDM;
import com.daltelin.model.TeamDM;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

public class NavDrawerHeaderInteractorImpl implements NavDrawerHeaderContract.NavDrawerHeaderInteractor {

    private final TeamsRepository teamsRepository;
    private final Handler handler;
    private final Executor executor;
    private final CurrentUserRepository currentUserRepository;

    NavDrawerHeaderInteractorImpl(TeamsRepository teamsRepository, CurrentUserRepository currentUserRepository, Handler handler, Executor executor) {
        this.teamsRepository = teamsRepository;
        this.handler = handler;
        this.executor = executor;
        this.currentUserRepository = currentUserRepository;
    }

    @Override
    public void checkAccountState(AccountChoiceCallback choiceCallback) {
        if (currentUserRepository.isLoggedIn()) {
            choiceCallback.onUserLoggedIn();
        } else {
            choiceCallback.onUserLoggedOut();
        }
    }

    // Loads on the executor; results are delivered through the handler
    @Override
    public void loadUser(UserCallback callback) {
        executor.execute(() -> fetchUser(callback));
    }

    /**
     * A user reply ends in onUserLoaded and a no-user reply ends in onUserUnavailable, and both
     * are posted to the handler.
     */
    private void fetchUser(UserCallback callback) {
        currentUserRepository.fetchCurrentUser(new CurrentUserRepository.FetchUserCallback() {
            @Override
            public void onUser(CurrentUserDM user) {
                checkTeam(user, callback);
            }

            @Override
            public void onNoUser() {
                handler.post(callback::onUserUnavailable);
            }
        });
    }

    /**
     * Both a missing favourite team and a team lookup that returns no data still produce a model,
     * built with a null team, so the header shows the user without team details.
     */
    private void checkTeam(CurrentUserDM user, UserCallback callback) {
        if (user.getHasFavouriteTeam()) {
            teamsRepository.getTeam(user.getFavouriteTeamId(), new TeamsRepository.TeamCallbacks() {
                @Override
                public void onTeamLoaded(TeamDM team) {
                    buildUi(user, team, callback);
                }

                @Override
                public void onNoData() {
                    buildUi(user, null, callback);
                }
            });
        } else {
            buildUi(user, null, callback);
        }
    }

    /**
     * The model is built on whichever thread the repository called back on; only the delivery is
     * posted to the handler.
     */
    private void buildUi(CurrentUserDM user, TeamDM team, UserCallback callback) {
        NavDrawerHeaderUiModel uiModel = NavDrawerHeaderUiModel.create(user, team);
        handler.post(() -> notifyUser(callback, uiModel));
    }

    private static void notifyUser(UserCallback callback, NavDrawerHeaderUiModel uiModel) {
        callback.onUserLoaded(uiModel);
    }
}
