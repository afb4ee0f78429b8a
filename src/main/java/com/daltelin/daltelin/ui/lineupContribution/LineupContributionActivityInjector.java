/*
 * Assigns the activity's presenter from an untyped object, which must implement the user-actions
 * contract or the cast throws ClassCastException.
 */
package com.daltelin.daltelin.ui.lineupContribution;

public final class LineupContributionActivityInjector {

	public static void injectPresenter(LineupContributionActivity lineupContributionActivity, Object o) {
		lineupContributionActivity.presenter = (LineupContributionContract.LineupContributionUserActions) o;
	}

}
