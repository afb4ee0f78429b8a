/*
 * Forwards each legal-screen action to the view and asks the view to set itself up on ON_CREATE.
 * It hands itself to the view's lifecycle when the view is a LifecycleOwner and drops the view on
 * ON_DESTROY, and because the forwarding methods do not check for null, none of them may run after
 * that.
 */
package com.daltelin.daltelin.ui.about.legal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class LegalPresenter implements LifecycleObserver, LegalContract.LegalPresenterContract {
    private LegalContract.LegalView view;

    LegalPresenter(LegalContract.LegalView view) {
        this.view = view;

        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().a(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.setupView();
    }

    @Override
    public void openTerms() {
        view.openTerms();
    }

    @Override
    public void openPrivacy() {
        view.openPrivacy();
    }

    @Override
    public void openGuidelines() {
        view.openGuidelines();
    }

    @Override
    public void openLicenses() {
        view.openLicenses();
    }

    @Override
    public void navigateUp() {
        view.navigateUp();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Releases the destroyed view, so the presenter no longer holds the activity after its
        // lifecycle ends.
        view = null;
    }
}
