/*
 * Assigns the injected presenter directly to OssLicensesActivity's presenter field, which
 * therefore cannot be private.
 */
package com.daltelin.about.view.oss;

public final class OssLicensesActivity_MembersInjector {

    public static void injectPresenter(OssLicensesActivity instance, OssLicensesContract.OssLicensesPresenterContract presenter) {
        instance.presenter = presenter;
    }
}
