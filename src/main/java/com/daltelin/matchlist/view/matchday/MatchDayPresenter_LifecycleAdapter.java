/*
 * Relays lifecycle events to the MatchDayPresenter it was built with, calling onStart on ON_START
 * and onStop on ON_STOP; any other event is ignored.
 */
package com.daltelin.matchlist.view.matchday;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MatchDayPresenter_LifecycleAdapter implements GeneratedAdapter {
    final MatchDayPresenter presenter;

    MatchDayPresenter_LifecycleAdapter(MatchDayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean skipMethods, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returning here when skipMethods is true suppresses both calls; when a logger is given,
        // each call also needs the logger's approval for its method name.
        if (skipMethods) return;
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                presenter.onStart();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                presenter.onStop();
            }
        }
    }
}
