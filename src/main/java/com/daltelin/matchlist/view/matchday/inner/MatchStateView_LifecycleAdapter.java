/*
 * Relays lifecycle events to the MatchStateView it wraps, so ON_START reaches view.onStart,
 * ON_STOP reaches view.onStop and all other events are dropped.
 */
package com.daltelin.matchlist.view.matchday.inner;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MatchStateView_LifecycleAdapter implements GeneratedAdapter {
    final MatchStateView view;

    MatchStateView_LifecycleAdapter(MatchStateView view) {
        this.view = view;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean skipMethods, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returning here when skipMethods is true skips both calls; with a logger present, a call
        // also needs the logger to approve its method name first.
        if (skipMethods) return;
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                view.onStart();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                view.onStop();
            }
        }
    }
}
