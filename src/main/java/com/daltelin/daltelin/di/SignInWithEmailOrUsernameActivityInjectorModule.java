/*
 * Holds an AndroidInjector interface for SignInWithEmailOrUsernameActivity, paired with a nested
 * Builder that extends AndroidInjector.Factory so injectors for that activity can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername.SignInWithEmailOrUsernameActivity;

import dagger.android.AndroidInjector;

public abstract class SignInWithEmailOrUsernameActivityInjectorModule {

    public interface SignInWithEmailOrUsernameActivitySubcomponent
            extends AndroidInjector<SignInWithEmailOrUsernameActivity> {

        interface Builder extends
                AndroidInjector.Factory<SignInWithEmailOrUsernameActivity> {}
    }
}
