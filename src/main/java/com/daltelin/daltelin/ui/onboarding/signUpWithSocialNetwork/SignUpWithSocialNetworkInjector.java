/*
 * Writes the presenter into the activity's package-private field, casting from Object, so an
 * argument that is not a presenter fails with ClassCastException.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork;

public final class SignUpWithSocialNetworkInjector {

    public static void injectPresenter(SignUpWithSocialNetworkActivity target, Object presenter) {
        target.presenter = (SignUpContract.SignUpPresenter) presenter;
    }
}
