/*
 * Loads the current user for the edit form and saves edited fields. In both cases it looks up the
 * favourite team and combines user and team into an EditUserAccountUIM. Load and save start on the
 * injected executor and post their results to the main handler, so the callbacks run on that
 * handler's thread. A missing user gives onError or onError2, while a missing team still gives
 * success with a null team. Save goes through CurrentUserRepository.signUp and reports the user
 * that call returns. signOut clears the team cache and refreshes the user on the calling thread,
 * without the executor.
 */
package com.daltelin.daltelin.ui.onboarding.account.edit;

import android.os.Handler;

import com.daltelin.daltelin.model.ui.onboarding.account.EditUserAccountUIM;
import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountContract.EditUserAccountInteractor.EditUserAccountLoadCallback;
import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountContract.EditUserAccountInteractor.EditUserAccountSaveCallback;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.model.CurrentUserDM;
import com.daltelin.model.TeamDM;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

public class EditUserAccountInteractorImpl implements EditUserAccountContract.EditUserAccountInteractor {

    private final TeamsRepository teamRepository;
    private final CurrentUserRepository currentUserRepository;
    private final Handler mainHandler;
    private final Executor executor;

    EditUserAccountInteractorImpl(TeamsRepository teamRepository, CurrentUserRepository currentUserRepository, Handler mainHandler, Executor executor) {
        this.teamRepository = teamRepository;
        this.mainHandler = mainHandler;
        this.currentUserRepository = currentUserRepository;
        this.executor = executor;
    }

    @Override
    public void loadUser(EditUserAccountLoadCallback callback) {
        // Returns at once. The repository fetch runs as an executor task.
        executor.execute(() -> fetchCurrentUser(callback));
    }

    private void fetchCurrentUser(EditUserAccountLoadCallback callback) {
        currentUserRepository.fetchCurrentUser(new CurrentUserRepository.FetchUserCallback() {
            @Override
            public void onUser(CurrentUserDM user) {
                // The favourite-team check lives in fetchTeam, so each returned user reaches
                // postLoadedUser with or without a team.
                fetchTeam(user, callback);
            }

            @Override
            public void onNoUser() {
                mainHandler.post(callback::onError);
            }
        });
    }

    private void fetchTeam(CurrentUserDM user, EditUserAccountLoadCallback callback) {
        // With no favourite team the repository is skipped, and the user is reported with a null
        // team.
        if (user.getHasFavouriteTeam()) {
            teamRepository.getTeam(user.getFavouriteTeamId(), new TeamsRepository.TeamCallbacks() {
                @Override
                public void onTeamLoaded(TeamDM item) {
                    postLoadedUser(user, item, callback);
                }

                @Override
                public void onNoData() {
                    // Missing team data is not an error: the form still loads, with a null team.
                    postLoadedUser(user, null, callback);
                }
            });
        } else {
            postLoadedUser(user, null, callback);
        }
    }

    private void postLoadedUser(CurrentUserDM user, TeamDM team, EditUserAccountLoadCallback callback) {
        // The model is built on the callback's thread. Only the delivery is posted to the main
        // handler.
        EditUserAccountUIM editUserAccountUIM = EditUserAccountUIM.create(user, team);
        mainHandler.post(() -> notifyLoaded(callback, editUserAccountUIM));
    }

    private static void notifyLoaded(EditUserAccountLoadCallback callback, EditUserAccountUIM user) {
        callback.onSuccess(user);
    }

    @Override
    public void saveUser(String username, String email, String firstName, String lastName, int teamId, EditUserAccountSaveCallback callback) {
        // Returns at once. The update runs on the executor, and the result arrives through the
        // save callback.
        executor.execute(() -> updateCurrentUser(username, email, firstName, lastName, teamId, callback));
    }

    private void updateCurrentUser(String username, String email, String firstName, String lastName, int teamId, EditUserAccountSaveCallback callback) {
        // The repository's signUp call carries the update. The user it returns, not the submitted
        // values, feeds the saved model.
        currentUserRepository.signUp(username, email, firstName, lastName, teamId, new CurrentUserRepository.SignUpCallback() {
            @Override
            public void onUser(CurrentUserDM user) {
                fetchTeamForSave(user, callback);
            }

            @Override
            public void onNoUser() {
                // When the update returns no user, this is reported as onError2 on the main
                // handler's thread.
                mainHandler.post(callback::onError2);
            }
        });
    }

    private void fetchTeamForSave(CurrentUserDM user, EditUserAccountSaveCallback callback) {
        // The team is fetched again from the returned user's favourite id, so the model reflects
        // what the repository returned rather than the teamId that was sent.
        if (user.getHasFavouriteTeam()) {
            teamRepository.getTeam(user.getFavouriteTeamId(), new TeamsRepository.TeamCallbacks() {
                @Override
                public void onTeamLoaded(TeamDM item) {
                    postSavedUser(user, item, callback);
                }

                @Override
                public void onNoData() {
                    postSavedUser(user, null, callback);
                }
            });
        } else {
            postSavedUser(user, null, callback);
        }
    }

    private void postSavedUser(CurrentUserDM user, TeamDM team, EditUserAccountSaveCallback callback) {
        EditUserAccountUIM editUserAccountUIM = EditUserAccountUIM.create(user, team);
        // The model is built here, and only onSuccess2 is posted to the main handler.
        mainHandler.post(() -> notifySaved(callback, editUserAccountUIM));
    }

    private static void notifySaved(EditUserAccountSaveCallback callback, EditUserAccountUIM user) {
        callback.onSuccess2(user);
    }

    @Override
    public void signOut() {
        // Runs directly on the caller's thread. The presenter calls it from ON_DESTROY, which is
        // dispatched on the main thread.
        teamRepository.clearCache();
        currentUserRepository.refreshUser();
    }

}
