/*
 * Assigns the injected presenter directly to LegalActivity's non-private presenter field.
 */
package com.daltelin.about.view.legal;

public final class LegalActivity_MembersInjector {

    public static void injectPresenter(LegalActivity instance, LegalContract.LegalPresenterContract presenter) {
        instance.presenter = presenter;
    }
}
