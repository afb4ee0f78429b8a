/*
 * Lifecycle adapter that forwards ON_START and ON_STOP events to the presenter's onStart and
 * onStop; every other event, and any ON_ANY pass, does nothing.
 */
package com.daltelin.competition.league.table.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CompetitionLeagueTablePresenter_LifecycleAdapter implements GeneratedAdapter {
    final CompetitionLeagueTablePresenter mReceiver;

    CompetitionLeagueTablePresenter_LifecycleAdapter(CompetitionLeagueTablePresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, the method runs only if approveCall returns true, which keeps
            // it from being called twice for the same event.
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
