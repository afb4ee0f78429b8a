/*
 * Casts the given object to the presenter interface and stores it in the activity's field. Any
 * other type throws a ClassCastException.
 */
package com.daltelin.daltelin.ui.onboarding.account.edit;

public final class EditUserAccountActivityInjector {

    public static void injectPresenter(EditUserAccountActivity activity, Object presenter) {
        activity.presenter = (EditUserAccountContract.EditUserAccountPresenterActions) presenter;
    }

}
