/*
 * Holds an AndroidInjector interface for MainActivity, whose nested Builder extends
 * AndroidInjector.Factory so its injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.mainActivity.MainActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityInjectorModule {

    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        interface Builder extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
