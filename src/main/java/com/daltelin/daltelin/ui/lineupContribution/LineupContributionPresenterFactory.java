/*
 * Dagger-style factory for the screen's presenter. Each get asks the view and interactor providers
 * for a value and delegates to LineupContributionModule.providePresenter, and a null result throws
 * with the non-Nullable message.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import com.daltelin.daltelin.ui.lineupContribution.LineupContributionContract.Interactor;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionContract.LineupContributionUserActions;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionContract.LineupContributionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LineupContributionPresenterFactory implements Factory<LineupContributionUserActions> {

	private Provider<LineupContributionView> viewProvider;
	private Provider<Interactor> interactorProvider;

	public LineupContributionPresenterFactory(Provider<LineupContributionView> viewProvider,
											  Provider<Interactor> interactorProvider) {
		this.viewProvider = viewProvider;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public LineupContributionUserActions get() {
		return createPresenter();
	}

	public LineupContributionUserActions createPresenter() {
		return providePresenter(viewProvider.get(), interactorProvider.get());
	}

	/**
	 * Arguments are untyped; a value of the wrong type fails with a ClassCastException at the
	 * cast, before the module is reached.
	 */
	public static LineupContributionUserActions providePresenter(Object view,
																 Object interactor) {
		return Preconditions.checkNotNull(LineupContributionModule.providePresenter((LineupContributionView) view, (Interactor) interactor), "Cannot return null from a non-@Nullable @Provides method");
	}

}
