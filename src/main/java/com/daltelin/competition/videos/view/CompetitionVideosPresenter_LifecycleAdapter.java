/*
 * Forwards lifecycle events from a LifecycleOwner to CompetitionVideosPresenter: ON_START calls
 * onStart and ON_STOP calls onStop. All other events do nothing, and reflective dispatch returns
 * at once.
 */
package com.daltelin.competition.videos.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CompetitionVideosPresenter_LifecycleAdapter implements GeneratedAdapter {

    final CompetitionVideosPresenter presenter;

    CompetitionVideosPresenter_LifecycleAdapter(CompetitionVideosPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean isReflective, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (isReflective) return;
        if (event == Lifecycle.Event.ON_START) {
            // If a logger is supplied, approveCall runs each method at most once per event across
            // several adapters. With no logger, the presenter is always called.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                presenter.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                presenter.onStop();
            }
            return;
        }
    }
}
