/*
 * Relays lifecycle events from an owner to the presenter. ON_START runs onStart, ON_STOP runs
 * onStop, and every other event is ignored.
 */
package com.daltelin.explore.subregions.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ExploreSubRegionsPresenter_LifecycleAdapter implements GeneratedAdapter {
    final ExploreSubRegionsPresenter presenter;

    ExploreSubRegionsPresenter_LifecycleAdapter(ExploreSubRegionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean skip, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // When skip is set, no presenter method runs, whatever the event.
        if (skip) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, the call runs only if the logger approves it, which lets the
            // logger suppress a repeat of the same call.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.presenter.onStart();
            }

            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                this.presenter.onStop();
            }
        }
    }
}
