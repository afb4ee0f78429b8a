/*
 * Forwards owner lifecycle events to the teams presenter. ON_START triggers onStart and ON_STOP
 * triggers onStop, and other events do nothing.
 */
package com.daltelin.explore.teams.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ExploreTeamsPresenter_LifecycleAdapter implements GeneratedAdapter {
    final ExploreTeamsPresenter presenter;

    ExploreTeamsPresenter_LifecycleAdapter(ExploreTeamsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean skip, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // A set skip flag ends dispatch before any event is examined.
        if (skip) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the call always runs. With one, it runs only when the logger
            // approves, so the logger can suppress a repeated call.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.presenter.onStart();
            }

            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                this.presenter.onStop();
            }
        }
    }
}
