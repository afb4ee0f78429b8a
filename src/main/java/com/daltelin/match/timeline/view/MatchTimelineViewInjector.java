/*
 * Sets the fragment's presenter field directly to the given presenter.
 */
package com.daltelin.match.timeline.view;

public final class MatchTimelineViewInjector {
    public static void injectPresenter(MatchTimelineFragment target, TimelineContract.Presenter presenter) {
        target.presenter = presenter;
    }
}
