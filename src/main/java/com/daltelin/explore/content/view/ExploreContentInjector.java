/*
 * Writes the given presenter straight into ExploreContentFragment's presenter field, replacing any
 * earlier value.
 */
package com.daltelin.explore.content.view;

public final class ExploreContentInjector {

    public static void injectPresenter(ExploreContentFragment fragment, ExploreContentContract.Presenter presenter) {
        fragment.presenter = presenter;
    }
}
