/*
 * Connects the about view to a sharer: it hands itself to the view's lifecycle when the view is a
 * LifecycleOwner, asks the view to set itself up on ON_CREATE, and otherwise passes each action
 * straight back to the view. Sharing goes through an asynchronous short-link request, and logo
 * taps are counted so that only every seventh one reaches the view.
 */
package com.daltelin.daltelin.ui.about;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class AboutPresenter implements LifecycleObserver, AboutContract.AboutPresenterContract {
    private AboutContract.AboutView view;
    private final AboutContract.Sharer sharer;

    private int spinCount = 0;

    AboutPresenter(AboutContract.AboutView view, AboutContract.Sharer sharer) {
        this.view = view;
        this.sharer = sharer;

        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().a(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.setupView();
    }

    @Override
    public void navigateUp() {
        view.navigateUp();
    }

    @Override
    public void openNewsBlog() {
        view.openNewsBlog();
    }

    @Override
    public void openCareers() {
        view.openCareers();
    }

    @Override
    public void openLegal() {
        view.openLegal();
    }

    @Override
    public void onShareClick() {
        // The link arrives later in a callback, so shareApp checks that the view is still set
        // before using it.
        sharer.requestShortLink(shortLink -> shareApp(shortLink));
    }

    private void shareApp(String shortLink) {
        if (view != null) {
            view.shareApp(shortLink);
        }
    }

    @Override
    public void onRateClick() {
        view.rateApp();
    }

    @Override
    public void openFacebook() {
        view.openFacebook();
    }

    @Override
    public void openTwitter() {
        view.openTwitter();
    }

    @Override
    public void openInstagram() {
        view.openInstagram();
    }

    @Override
    public void openCommunity() {
        view.openCommunity();
    }

    @Override
    public void openWebsite() {
        view.openWebsite();
    }

    @Override
    public void spinLogo() {
        // Counts from 1, and on the seventh tap the view spins and the count returns to 0, so taps
        // 7, 14 and 21 each spin the logo.
        spinCount++;
        if (spinCount == 7) {
            view.spinLogo();
            spinCount = 0;
        }
    }
}
