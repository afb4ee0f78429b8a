/*
 * Forwards lifecycle events to a TeamSquadPresenter. ON_START calls onStart and ON_STOP calls
 * onStop, while onAny dispatch and every other event are ignored.
 */
package com.daltelin.team.squad.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TeamSquadPresenter_LifecycleAdapter implements GeneratedAdapter {
    final TeamSquadPresenter presenter;

    TeamSquadPresenter_LifecycleAdapter(TeamSquadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the method is called directly. With a logger, the method runs only
            // when approveCall accepts its name with call type 1.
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
