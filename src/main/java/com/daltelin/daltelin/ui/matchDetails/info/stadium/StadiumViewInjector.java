/*
 * Assigns the presenter to a StadiumView's package-private field; StadiumComponentImpl calls this
 * during inject.
 */
package com.daltelin.daltelin.ui.matchDetails.info.stadium;

import com.daltelin.daltelin.ui.matchDetails.info.stadium.StadiumContract.StadiumPresenterContract;

public final class StadiumViewInjector {

    public static void injectPresenter(StadiumView instance, StadiumPresenterContract presenter) {
        instance.presenter = presenter;
    }
}
