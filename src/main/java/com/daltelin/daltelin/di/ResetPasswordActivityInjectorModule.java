/*
 * Holds an AndroidInjector interface for ResetPasswordActivity, with a nested Builder extending
 * AndroidInjector.Factory so injectors for that activity can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.onboarding.resetPassword.ResetPasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ResetPasswordActivityInjectorModule {

    public interface ResetPasswordActivitySubcomponent
            extends AndroidInjector<ResetPasswordActivity> {

        interface Builder extends
                AndroidInjector.Factory<ResetPasswordActivity> {
        }
    }
}
