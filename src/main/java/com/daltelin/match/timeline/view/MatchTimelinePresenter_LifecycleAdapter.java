/*
 * Forwards lifecycle events to a MatchTimelinePresenter: ON_START calls its onStart and ON_STOP
 * its onStop, while every other event, and any call with onAny set, does nothing.
 */
package com.daltelin.match.timeline.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MatchTimelinePresenter_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The presenter that receives the forwarded calls.
     */
    final MatchTimelinePresenter mReceiver;

    MatchTimelinePresenter_LifecycleAdapter(MatchTimelinePresenter matchTimelinePresenter) {
        this.mReceiver = matchTimelinePresenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger;
        if (logger != null) {
            hasLogger = true;
        } else {
            hasLogger = false;
        }
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                // With a logger, each presenter call runs only if approveCall allows it; without
                // one it always runs.
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    this.mReceiver.onStart();
                }
            } else if (event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("onStop", 1))) {
                this.mReceiver.onStop();
            }
        }
    }
}
