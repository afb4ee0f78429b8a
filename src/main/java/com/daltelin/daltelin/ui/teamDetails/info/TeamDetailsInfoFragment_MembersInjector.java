/*
 * Writes the presenter into the fragment's field. A value that is not a presenter fails the cast
 * with ClassCastException.
 */
package com.daltelin.daltelin.ui.teamDetails.info;

public final class TeamDetailsInfoFragment_MembersInjector  {
	public TeamDetailsInfoFragment_MembersInjector() {
	}

	public static void injectPresenter(TeamDetailsInfoFragment instance, Object value) {
		instance.presenter = (TeamDetailsInfoContract.Presenter) value;
	}
}
