package com.daltelin.daltelin.ui.matchDetails;

import com.daltelin.analytics.ContributionsSheetInteractor;

/**
 * Writes the given values straight into the activity's fields. The tracker goes into the field
 * named analytics.
 */
public final class MatchDetailsActivityInjector {

  static public void injectPresenter(MatchDetailsActivity target, MatchDetailsContract.Presenter presenter) {
    target.presenter = presenter;
  }

  static public void injectNavigator(MatchDetailsActivity target, ContributionsSheetInteractor navigator) {
    target.analytics = navigator;
  }
}
