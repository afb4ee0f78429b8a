/*
 * Sets MainActivity's package-private presenter field, which initViews already uses.
 */
package com.daltelin.daltelin.ui.mainActivity;

public final class MainActivityPresenterInjector {

    public static void injectPresenter(final MainActivity mainActivity, final MainContract.MainPresenterApi presenter) {
        mainActivity.presenter = presenter;
    }
}
