/*
 * Forwards lifecycle events to SearchPresenter. ON_CREATE, ON_START, ON_STOP and ON_DESTROY each
 * call the presenter method of the same name. Other events, and the onAny pass, do nothing.
 */
package com.daltelin.search.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SearchPresenter_LifecycleAdapter implements GeneratedAdapter {
	
	/**
	 * The presenter that receives every dispatched call; set once in the constructor.
	 */
	final SearchPresenter presenter;
	
	SearchPresenter_LifecycleAdapter(SearchPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger helper) {
		boolean hasLogger = helper != null;
		// This adapter has nothing to run for the any-event pass, so it returns at once.
		if (onAny) {
			return;
		}
		if (event == Lifecycle.Event.ON_CREATE) {
			// With a MethodCallsLogger, approveCall decides whether the call runs, which lets a
			// method already invoked for this event be skipped; with no logger the call always
			// runs.
			if (!hasLogger || helper.approveCall("onCreate", 1)) {
				presenter.onCreate();
			}
			return;
		}
		if (event == Lifecycle.Event.ON_START) {
			if (!hasLogger || helper.approveCall("onStart", 1)) {
				presenter.onStart();
			}
			return;
		}
		if (event == Lifecycle.Event.ON_STOP) {
			if (!hasLogger || helper.approveCall("onStop", 1)) {
				presenter.onStop();
			}
			return;
		}
		if (event == Lifecycle.Event.ON_DESTROY) {
			if (!hasLogger || helper.approveCall("onDestroy", 1)) {
				presenter.onDestroy();
			}
			return;
		}
	}
}
