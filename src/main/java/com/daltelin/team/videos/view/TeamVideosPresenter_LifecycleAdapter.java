/*
 * Passes lifecycle events on to a TeamVideosPresenter: ON_START calls onStart and ON_STOP calls
 * onStop, and any other event does nothing.
 */
package com.daltelin.team.videos.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TeamVideosPresenter_LifecycleAdapter implements GeneratedAdapter {
  final TeamVideosPresenter presenter;

  TeamVideosPresenter_LifecycleAdapter(TeamVideosPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void callMethods(LifecycleOwner owner,
      Lifecycle.Event event, boolean hasCalledSuccessfully, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // If this event's call has already succeeded, nothing runs again.
    if (hasCalledSuccessfully) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger, onStart runs only if approveCall permits it. Without a logger it always
      // runs. The return that follows stops the check for other events.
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
