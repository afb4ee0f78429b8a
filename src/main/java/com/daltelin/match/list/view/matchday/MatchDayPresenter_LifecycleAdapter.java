/*
 * Relays lifecycle events to MatchDayPresenter. ON_START calls onStart and ON_STOP calls onStop;
 * every other event is ignored.
 */
package com.daltelin.match.list.view.matchday;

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
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The presenter has no any-event handler, so the onAny pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is present, the call runs only if approveCall allows it. A null logger
            // always lets the call run.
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
