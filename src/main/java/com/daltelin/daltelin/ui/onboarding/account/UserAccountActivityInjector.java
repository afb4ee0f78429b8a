/*
 * Sets the activity's package-private presenter field directly from the given instance.
 */
package com.daltelin.daltelin.ui.onboarding.account;

public final class UserAccountActivityInjector {

    public static void injectPresenter(UserAccountActivity activity, UserAccountContract.UserAccountPresenterActions presenter) {
        activity.presenter = presenter;
    }

}
