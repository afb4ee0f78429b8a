/*
 * Holds an AndroidInjector interface for SignUpWithEmailActivity, with a nested Builder extending
 * AndroidInjector.Factory so injectors for that activity can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailActivity;

import dagger.android.AndroidInjector;

public abstract class SignUpWithEmailActivityInjectorModule {

    public interface SignUpWithEmailActivitySubcomponent extends AndroidInjector<SignUpWithEmailActivity> {

        interface Builder extends
                AndroidInjector.Factory<SignUpWithEmailActivity> {}
    }
}
