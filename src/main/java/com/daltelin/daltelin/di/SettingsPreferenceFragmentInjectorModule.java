/*
 * Holds an AndroidInjector interface for SettingsPreferenceFragment, with a nested Builder
 * extending AndroidInjector.Factory so injectors for that fragment can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.settings.notifications.SettingsPreferenceFragment;

import dagger.android.AndroidInjector;

public abstract class SettingsPreferenceFragmentInjectorModule {

    public interface SettingsPreferenceFragmentSubcomponent extends AndroidInjector<SettingsPreferenceFragment> {

        interface Builder extends AndroidInjector.Factory<SettingsPreferenceFragment> {}
    }
}
