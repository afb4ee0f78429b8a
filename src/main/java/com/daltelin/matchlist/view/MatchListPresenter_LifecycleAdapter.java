/*
 * Forwards Android lifecycle events to the MatchListPresenter it was built with. On ON_START it
 * calls the presenter's onStart, unless skipMethods is set or a supplied MethodCallsLogger
 * declines the call, and it ignores every other event.
 */
package com.daltelin.matchlist.view;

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
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean skipMethods, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (skipMethods) return;
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                presenter.onStart();
            }
        }
    }
}
