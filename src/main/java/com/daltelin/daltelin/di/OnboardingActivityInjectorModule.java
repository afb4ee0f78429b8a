/*
 * Holds an AndroidInjector interface for OnboardingActivity, with a nested Builder extending
 * AndroidInjector.Factory for the same activity.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;

import dagger.android.AndroidInjector;

public abstract class OnboardingActivityInjectorModule {

    public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {

        interface Builder extends AndroidInjector.Factory<OnboardingActivity> {
        }
    }
}
