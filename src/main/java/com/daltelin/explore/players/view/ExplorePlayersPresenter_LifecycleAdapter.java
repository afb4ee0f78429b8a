/*
 * Routes lifecycle events from an observed owner to ExplorePlayersPresenter: ON_START calls
 * onStart, ON_STOP calls onStop, and every other event does nothing.
 */
package com.daltelin.explore.players.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ExplorePlayersPresenter_LifecycleAdapter implements GeneratedAdapter {
    final ExplorePlayersPresenter mReceiver;

    ExplorePlayersPresenter_LifecycleAdapter(ExplorePlayersPresenter mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The presenter has no ON_ANY handlers, so the onAny pass returns before any event is
        // checked.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, the call runs only if the logger approves it; without one it always
            // runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                mReceiver.onStop();
            }
        }
    }
}
