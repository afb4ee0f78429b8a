/*
 * Forwards lifecycle events to an ExploreCompetitionsPresenter: ON_START calls onStart and ON_STOP
 * calls onStop. Every other event does nothing.
 */
package com.daltelin.explore.competitions.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ExploreCompetitionsPresenter_LifecycleAdapter implements GeneratedAdapter {

    final ExploreCompetitionsPresenter mReceiver;

    ExploreCompetitionsPresenter_LifecycleAdapter(ExploreCompetitionsPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger l) {
        boolean hasLogger = l != null;
        // The on-any pass returns at once, because only the start and stop events are routed.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, approveCall decides whether onStart runs for this owner; without one,
            // the call always runs.
            if (!hasLogger || l.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || l.approveCall("onStop", 1)) {
                mReceiver.onStop();
            }
            return;
        }
    }
}
