/*
 * Assigns the given presenter straight into the activity's presenter field.
 */
package com.daltelin.debug.menu.view;

public final class DebugMenuActivityInjector {

	public static void setComponent(DebugMenuActivity instance, DebugMenuContract.Presenter presenter) {
		instance.presenter = presenter;
	}
}
