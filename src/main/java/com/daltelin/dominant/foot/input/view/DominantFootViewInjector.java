/*
 * Sets a view's presenter field directly; the component's bindView calls it.
 */
package com.daltelin.dominant.foot.input.view;

public final class DominantFootViewInjector {

    public static void setPresenter(DominantFootInputView view, DominantFootContract.PresenterContract presenterContract) {
        view.presenter = presenterContract;
    }
}
