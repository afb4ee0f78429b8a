/*
 * Relays lifecycle events to the held MatchStateView: a start event triggers its onStart() and a
 * stop event its onStop(). Every other event is ignored, so the view reacts only as its owner
 * moves into or out of the started state.
 */
package com.daltelin.match.list.view.matchday.list.inner;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MatchStateView_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Set once in the constructor, so every dispatch reaches the same view instance.
     */
    final MatchStateView view;

    MatchStateView_LifecycleAdapter(MatchStateView view2) {
        this.view = view2;
    }

    // Forwards ON_START / ON_STOP to the view, calling each callback at most once per event when a logger is given
    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // A dispatch with onAny set invokes nothing here; only the event-specific dispatch can
        // reach the view.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    this.view.onStart();
                }
            } else if (event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("onStop", 1))) {
                this.view.onStop();
            }
        }
    }
}
