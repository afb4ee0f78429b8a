/*
 * Sets the fragment's package-visible presenter field directly to the supplied presenter.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

public final class PlayerStatisticsFragment_MembersInjector {
  public static void injectPresenter(
      PlayerStatisticsFragment instance, PlayerDetailsStatsContract.StatsPresenter presenter) {
    instance.presenter = presenter;
  }
}
