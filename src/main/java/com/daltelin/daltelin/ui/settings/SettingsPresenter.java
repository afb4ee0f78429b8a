/*
 * Drives the settings view from its lifecycle: it registers itself when the view is a
 * LifecycleOwner, shows the settings on ON_CREATE and closes the screen on back.
 */
package com.daltelin.daltelin.ui.settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class SettingsPresenter implements LifecycleObserver, SettingsContract.Presenter {

    private final SettingsContract.View view;

    SettingsPresenter(SettingsContract.View view) {
        this.view = view;
        // Without a LifecycleOwner the observer is never added, so onCreate, and with it
        // showSettings, is never called from here.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @SuppressWarnings("unused")
    public void onCreate() {
        view.showSettings();
    }

    @Override
    public void onNavigateBack() {
        view.closeScreen();
    }
}
