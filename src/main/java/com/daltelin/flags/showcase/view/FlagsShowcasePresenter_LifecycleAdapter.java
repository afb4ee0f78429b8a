/*
 * Forwards lifecycle events to FlagsShowcasePresenter: start, stop and destroy each call the
 * matching presenter method, and every other event is ignored.
 */
package com.daltelin.flags.showcase.view;

public class FlagsShowcasePresenter_LifecycleAdapter implements androidx.lifecycle.GeneratedAdapter {
  final FlagsShowcasePresenter presenter;

  FlagsShowcasePresenter_LifecycleAdapter(FlagsShowcasePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void callMethods(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event,
      boolean onAny, androidx.lifecycle.MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The presenter has no catch-all handler, so the onAny pass does nothing.
    if (onAny) {
      return;
    }
    if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
      // Without a logger the call always runs; with one, it runs only when the logger approves it.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        presenter.onStart();
      }
      return;
    }
    if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        presenter.onStop();
      }
      return;
    }
    if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        presenter.onDestroy();
      }
      return;
    }
  }
}
