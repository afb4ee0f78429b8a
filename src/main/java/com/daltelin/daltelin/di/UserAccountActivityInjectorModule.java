/*
 * Holds an AndroidInjector interface for UserAccountActivity, with a nested Builder extending
 * AndroidInjector.Factory so that activity's injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.onboarding.account.UserAccountActivity;

import dagger.android.AndroidInjector;

public abstract class UserAccountActivityInjectorModule {

    public interface UserAccountActivitySubcomponent
            extends AndroidInjector<UserAccountActivity> {

        interface Builder extends
                AndroidInjector.Factory<UserAccountActivity> {}
    }
}
