package com.daltelin.home.feed.view.list.videos.competition;

/**
 * Writes the presenter straight into the view's presenter field, without checking either argument
 * for null.
 */
public final class CompetitionVideosViewInjector {
  public static void injectPresenter(CompetitionVideosView instance, CompetitionVideosContract.ContractPresenter presenter) {
    instance.presenter = presenter;
  }
}
