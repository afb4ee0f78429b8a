package com.daltelin.about.view.about;

import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent whose builder is the AndroidInjector factory for AboutActivity.
 */
public abstract class AboutActivityBuilders {

    public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {

        interface AboutActivitySubcomponentBuilder extends AndroidInjector.Factory<AboutActivity> {}
    }
}
