/*
 * Holds an AndroidInjector interface for WelcomeActivity, whose nested Builder extends
 * AndroidInjector.Factory so its injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.welcome.WelcomeActivity;

import dagger.android.AndroidInjector;

public abstract class WelcomeActivityInjectorModule {

    public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {

        interface Builder extends AndroidInjector.Factory<WelcomeActivity> {}
    }
}
