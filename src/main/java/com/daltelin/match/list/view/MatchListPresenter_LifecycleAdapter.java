/*
 * Relays lifecycle events to MatchListPresenter. ON_START calls onStart and ON_RESUME calls
 * onResume; every other event is ignored.
 */
package com.daltelin.match.list.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MatchListPresenter_LifecycleAdapter implements GeneratedAdapter {
    final MatchListPresenter presenter;

    MatchListPresenter_LifecycleAdapter(MatchListPresenter presenter) {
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
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                presenter.onResume();
            }
            return;
        }
    }
}
