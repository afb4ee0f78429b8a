/*
 * Lets code outside the activity assign its package-private presenter field.
 */
package com.daltelin.daltelin.ui.onboarding.onboarding;

public final class OnboardingActivityBinder {

    public static void bindPresenter(OnboardingActivity activity, OnboardingContract.Presenter presenter) {
        activity.presenter = presenter;
    }

}
