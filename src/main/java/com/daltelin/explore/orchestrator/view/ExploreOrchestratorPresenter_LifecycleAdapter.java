/*
 * Forwards ON_RESUME to ExploreOrchestratorPresenter.onResume; the ON_ANY pass and all other
 * events return without calling anything.
 */
package com.daltelin.explore.orchestrator.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ExploreOrchestratorPresenter_LifecycleAdapter implements GeneratedAdapter {
    final ExploreOrchestratorPresenter mReceiver;

    ExploreOrchestratorPresenter_LifecycleAdapter(ExploreOrchestratorPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                               boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger present, onResume runs only if the logger approves it for call type 1;
            // with no logger it always runs.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
    }
}
