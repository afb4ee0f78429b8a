/*
 * On ON_CREATE it has the view set itself up first and then shows the licenses that LicenseParser
 * parses from LicenseSource, so the list is styled before its data arrives. Closing is passed on
 * to the view, and the view reference is dropped on ON_DESTROY.
 */
package com.daltelin.daltelin.ui.about.openSourceLicenses;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class OpenSourceLicensesPresenter implements LifecycleObserver, OpenSourceLicensesContract.OpenSourceLicensesPresenterContract {
    private OpenSourceLicensesContract.OpenSourceLicensesView view;

    OpenSourceLicensesPresenter(OpenSourceLicensesContract.OpenSourceLicensesView view) {
        this.view = view;

        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().a(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.setupView();
        view.showLicenses(LicenseParser.create(LicenseSource.read()).parse());
    }

    @Override
    public void closeScreen() {
        view.closeScreen();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // After this, closeScreen would throw NullPointerException, so no calls may follow
        // destruction.
        view = null;
    }
}
