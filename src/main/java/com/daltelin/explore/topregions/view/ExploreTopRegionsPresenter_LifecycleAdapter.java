/*
 * Routes lifecycle events to the presenter: ON_START calls onStart and ON_STOP calls onStop, and
 * any other event or the onAny pass calls nothing. When a MethodCallsLogger is given, each call
 * runs only if the logger approves that method name for this event.
 */
package com.daltelin.explore.topregions.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ExploreTopRegionsPresenter_LifecycleAdapter implements GeneratedAdapter {
    final ExploreTopRegionsPresenter presenter;

    ExploreTopRegionsPresenter_LifecycleAdapter(ExploreTopRegionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass has nothing to call, so it returns before any event check.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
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
