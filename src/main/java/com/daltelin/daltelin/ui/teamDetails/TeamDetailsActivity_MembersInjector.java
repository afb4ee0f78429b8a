/*
 * Static helpers write the presenter and the analytics tracker straight into the activity's
 * fields. The class itself holds no state, so the two helpers can run in either order.
 */
package com.daltelin.daltelin.ui.teamDetails;

import com.daltelin.analytics.ContributionsSheetInteractor;

public final class TeamDetailsActivity_MembersInjector  {
	public TeamDetailsActivity_MembersInjector() {
	}

	public static void injectPresenter(TeamDetailsActivity instance, TeamDetailsContract.Presenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectAnalyticsTracker(TeamDetailsActivity instance, ContributionsSheetInteractor analyticsTracker) {
		instance.analytics = analyticsTracker;
	}
}
