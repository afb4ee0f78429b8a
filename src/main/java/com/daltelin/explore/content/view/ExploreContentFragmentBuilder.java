/*
 * Declares the injector contract, and its factory type, through which ExploreContentFragment
 * instances receive their dependencies.
 */
package com.daltelin.explore.content.view;

import dagger.android.AndroidInjector;

public abstract class ExploreContentFragmentBuilder {

    public interface ExploreContentSubcomponent extends AndroidInjector<ExploreContentFragment> {
        interface ExploreContentSubcomponentFactory extends AndroidInjector.Factory<ExploreContentFragment> {
        }
    }

}
