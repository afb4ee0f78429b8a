/*
 * Holds an AndroidInjector interface for SettingsActivity, whose nested Builder extends
 * AndroidInjector.Factory so its injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public abstract class SettingsActivityInjectorModule {

    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

        interface Builder extends AndroidInjector.Factory<SettingsActivity> {
        }
    }
}
