/*
 * Forwards lifecycle events to the presenter: ON_START calls onStart, ON_STOP calls onStop, and
 * any other event does nothing. If hasCalled is true the method returns at once. When a logger is
 * given, it must approve each call by method name before the presenter is invoked.
 */
package com.daltelin.competition.matches.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CompetitionMatchesPresenter_LifecycleAdapter implements GeneratedAdapter {
  final CompetitionMatchesPresenter presenter;

  CompetitionMatchesPresenter_LifecycleAdapter(CompetitionMatchesPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasCalled,
                         MethodCallsLogger logger) {
    int callType = 1;
    boolean hasLogger = false;
    if (logger != null) {
      hasLogger = true;
    }
    if (hasCalled) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", callType)) {
        presenter.onStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", callType)) {
        presenter.onStop();
      }
      return;
    }
  }
}
