/*
 * Dagger module for the edit-account screen. It provides the presenter from a view and an
 * interactor bound elsewhere in the graph, and the interactor from the two repositories, a Handler
 * and an Executor. Both methods are static, so Dagger needs no module instance.
 */
package com.daltelin.daltelin.ui.onboarding.account.edit;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class EditUserAccountModule {

    @Provides
    static EditUserAccountContract.EditUserAccountPresenterActions providePresenter(EditUserAccountContract.EditUserAccountView view,
                                                                                    EditUserAccountContract.EditUserAccountInteractor interactor) {
        // The constructor registers the presenter on the view's lifecycle when the view is a
        // LifecycleOwner.
        return new EditUserAccountPresenter(view, interactor);
    }

    @Provides
    static EditUserAccountContract.EditUserAccountInteractor provideInteractor(TeamsRepository teamRepository, CurrentUserRepository currentUserRepository,
                                                                               Handler handler, Executor executor) {
        // The Handler passed here is the one the interactor posts every result to.
        return new EditUserAccountInteractorImpl(teamRepository, currentUserRepository, handler, executor);
    }

}
