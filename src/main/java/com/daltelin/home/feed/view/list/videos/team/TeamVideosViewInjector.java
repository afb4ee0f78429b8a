/*
 * Writes a presenter straight into TeamVideosView's presenter field, replacing any earlier one;
 * the component calls it during inject.
 */
package com.daltelin.home.feed.view.list.videos.team;

public final class TeamVideosViewInjector {

    public static void injectPresenter(final TeamVideosView implementation, final TeamVideosContract.Presenter presenter) {
        implementation.presenter = presenter;
    }
}
