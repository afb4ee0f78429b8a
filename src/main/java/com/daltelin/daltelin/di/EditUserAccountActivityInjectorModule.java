/*
 * Holds an AndroidInjector interface for EditUserAccountActivity, paired with a nested Builder
 * that extends AndroidInjector.Factory so injectors for that activity can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountActivity;

import dagger.android.AndroidInjector;

public abstract class EditUserAccountActivityInjectorModule {

    public interface EditUserAccountActivitySubcomponent
            extends AndroidInjector<EditUserAccountActivity> {

        interface Builder extends
                AndroidInjector.Factory<EditUserAccountActivity> {
        }
    }
}
