/*
 * Dagger module that tells the graph how to build the account screen's presenter and interactor.
 * Both methods are static @Provides methods, so Dagger needs no module instance. The
 * UserAccountView that the presenter takes has to be bound elsewhere in the graph.
 */
package com.daltelin.daltelin.ui.onboarding.account;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class UserAccountModule {

    @Provides
    static UserAccountContract.UserAccountPresenterActions providePresenter(UserAccountContract.UserAccountView view, UserAccountContract.UserAccountInteractor interactor) {
        // The constructor registers the presenter as a lifecycle observer when the view is a
        // LifecycleOwner.
        return new UserAccountPresenter(view, interactor);
    }

    @Provides
    static UserAccountContract.UserAccountInteractor provideInteractor(TeamsRepository teamRepository, CurrentUserRepository currentUserRepository,
                                                                       Handler handler, Executor executor) {
        return new UserAccountInteractorImpl(teamRepository, currentUserRepository, handler, executor);
    }

}
