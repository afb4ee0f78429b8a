package com.daltelin.about.view.legal;

import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent whose builder is the AndroidInjector factory for LegalActivity.
 */
public abstract class LegalActivityBuilders {

    public interface LegalActivitySubcomponent extends AndroidInjector<LegalActivity> {

        interface LegalActivitySubcomponentBuilder extends AndroidInjector.Factory<LegalActivity> {}
    }
}
