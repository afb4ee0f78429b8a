/*
 * Copies a presenter and an onboarding manager into the activity's package-private fields.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithEmail;

import com.daltelin.analytics.ContributionsSheetInteractor;

public final class SignUpWithEmailActivityInjector {

  public static void injectPresenter(SignUpWithEmailActivity activity,
      SignUpWithEmailContract.Presenter presenter) {
    // Plain field assignment with no null check; the activity uses the field without checking it.
    activity.presenter = presenter;
  }

  public static void injectOnboardingManager(SignUpWithEmailActivity activity,
      ContributionsSheetInteractor onboardingManager) {
    activity.onboardingManager = onboardingManager;
  }
}
