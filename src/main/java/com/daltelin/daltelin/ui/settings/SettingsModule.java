/*
 * Tells Dagger how to build the settings presenter from the view it supplies, through a static
 * method that needs no module instance.
 */
package com.daltelin.daltelin.ui.settings;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class SettingsModule {

    @Provides
    static SettingsContract.Presenter providePresenter(SettingsContract.View view) {
        return new SettingsPresenter(view);
    }
}
