package com.daltelin.about.view.oss;

import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent whose builder is the AndroidInjector factory for OssLicensesActivity.
 */
public abstract class OssLicensesActivityBuilders {

    public interface OssLicensesActivitySubcomponent extends AndroidInjector<OssLicensesActivity> {

        interface OssLicensesActivitySubcomponentBuilder extends AndroidInjector.Factory<OssLicensesActivity> {}
    }
}
