/*
 * Loads the current user and, when they have a favourite team, that team too, then combines both
 * into a UserAccountUIM for the account screen. Work starts on the injected executor, and the
 * repository callbacks continue on whatever thread they arrive on. Each result is posted to the
 * main handler, so the presenter's callback runs on that handler's thread. A missing user becomes
 * onError, while a missing team still gives a success with a null team. signOut and clear also run
 * their repository calls on the executor.
 */
package com.daltelin.daltelin.ui.onboarding.account;

import android.os.Handler;

import com.daltelin.daltelin.model.ui.onboarding.account.UserAccountUIM;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.model.CurrentUserDM;
import com.daltelin.model.TeamDM;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

class UserAccountInteractorImpl implements UserAccountContract.UserAccountInteractor {

    private final TeamsRepository teamRepository;
    private final CurrentUserRepository currentUserRepository;
    private final Handler mainHandler;
    private final Executor executor;

    UserAccountInteractorImpl(TeamsRepository teamRepository, CurrentUserRepository currentUserRepository, Handler mainHandler, Executor executor) {
        this.teamRepository = teamRepository;
        this.mainHandler = mainHandler;
        this.currentUserRepository = currentUserRepository;
        this.executor = executor;
    }

    @Override
    public void loadUser(UserAccountContract.UserAccountInteractor.UserAccountInteractorCallback callback) {
        // Returns at once. The repository fetch runs as an executor task.
        executor.execute(() -> fetchCurrentUser(callback));
    }

    private void fetchCurrentUser(UserAccountContract.UserAccountInteractor.UserAccountInteractorCallback callback) {
        currentUserRepository.fetchCurrentUser(new CurrentUserRepository.FetchUserCallback() {
            @Override
            public void onUser(CurrentUserDM user) {
                // The team is looked up only when the user has a favourite team. Otherwise the
                // user is reported straight away with a null team.
                if (user.getHasFavouriteTeam()) {
                    fetchTeam(user, callback);
                } else {
                    postLoadedUser(user, null, callback);
                }
            }

            @Override
            public void onNoUser() {
                // Posted like the success path, so onError also runs on the main handler's thread.
                mainHandler.post(callback::onError);
            }
        });
    }

    private void fetchTeam(CurrentUserDM user, UserAccountContract.UserAccountInteractor.UserAccountInteractorCallback callback) {
        teamRepository.getTeam(user.getFavouriteTeamId(), new TeamsRepository.TeamCallbacks() {
            @Override
            public void onTeamLoaded(TeamDM item) {
                postLoadedUser(user, item, callback);
            }

            @Override
            public void onNoData() {
                // Missing team data is not an error: the user is still reported, with a null team.
                postLoadedUser(user, null, callback);
            }
        });
    }

    private void postLoadedUser(CurrentUserDM user, TeamDM team, UserAccountContract.UserAccountInteractor.UserAccountInteractorCallback callback) {
        // The model is built on the repository callback's thread. Only the delivery to the
        // callback is posted.
        UserAccountUIM userAccount = UserAccountUIM.create(user, team);
        mainHandler.post(() -> notifyLoaded(callback, userAccount));
    }

    private static void notifyLoaded(UserAccountContract.UserAccountInteractor.UserAccountInteractorCallback callback, UserAccountUIM user) {
        callback.onSuccess(user);
    }

    @Override
    public void signOut() {
        executor.execute(currentUserRepository::logout);
    }

    @Override
    public void clear() {
        executor.execute(this::clearCache);
    }

    private void clearCache() {
        // The team cache is cleared before the user is refreshed, and both run inside the same
        // executor task.
        teamRepository.clearCache();
        currentUserRepository.refreshUser();
    }

}
