/*
 * Static constructors used by the factories: one builds the presenter from a view and model, the
 * other builds the model as a MainActivityInteractor from the user repository, handler and
 * executor passed in.
 */
package com.daltelin.daltelin.ui.mainActivity;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

public abstract class MainPresenterModule {

    static MainContract.MainPresenterApi newMainPresenter(final MainContract.MainView view, final MainContract.MainModel model) {
        return new MainPresenter(view, model);
    }

    static MainContract.MainModel newMainModel(CurrentUserRepository currentUserRepository, Handler mainHandler, Executor ioExecutor) {
        return new MainActivityInteractor(currentUserRepository, mainHandler, ioExecutor);
    }
}
