/*
 * Holds an AndroidInjector interface for SignUpWithSocialNetworkActivity, paired with a nested
 * Builder that extends AndroidInjector.Factory so injectors for that activity can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork.SignUpWithSocialNetworkActivity;

import dagger.android.AndroidInjector;

public abstract class SignUpWithSocialNetworkActivityInjectorModule {

    public interface SignUpWithSocialNetworkActivitySubcomponent extends AndroidInjector<SignUpWithSocialNetworkActivity> {

        interface Builder extends
                AndroidInjector.Factory<SignUpWithSocialNetworkActivity> {
        }
    }
}
