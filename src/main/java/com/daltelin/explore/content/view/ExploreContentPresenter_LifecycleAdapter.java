/*
 * Routes lifecycle events to ExploreContentPresenter: ON_START calls onStart, ON_STOP calls
 * onStop, and every other event does nothing.
 */
package com.daltelin.explore.content.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ExploreContentPresenter_LifecycleAdapter implements GeneratedAdapter {
    final ExploreContentPresenter mReceiver;

    ExploreContentPresenter_LifecycleAdapter(ExploreContentPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returns at once on the ON_ANY pass, so only calls with onAny false reach the event
        // checks.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, it must approve the call under call type 1; without a
            // logger, onStart runs unconditionally.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                mReceiver.onStop();
            }
            return;
        }
    }
}
