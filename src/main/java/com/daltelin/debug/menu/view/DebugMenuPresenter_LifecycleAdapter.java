/*
 * Forwards lifecycle events to a DebugMenuPresenter: ON_START calls onStart, ON_DESTROY calls
 * onDestroy, and every other event is ignored.
 */
package com.daltelin.debug.menu.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DebugMenuPresenter_LifecycleAdapter implements GeneratedAdapter {
  final DebugMenuPresenter presenter;

  DebugMenuPresenter_LifecycleAdapter(DebugMenuPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls made for ON_ANY handlers stop here, as the presenter is given none.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // A present logger must approve the call first; with no logger the method runs directly.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        presenter.onStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        presenter.onDestroy();
      }
    }
  }
}
