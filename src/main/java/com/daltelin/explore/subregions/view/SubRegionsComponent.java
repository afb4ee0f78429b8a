/*
 * Declares the Android injector types, a Builder and its nested Factory, that inject
 * ExploreSubRegionsFragment.
 */
package com.daltelin.explore.subregions.view;

import dagger.android.AndroidInjector;

public abstract class SubRegionsComponent {
    public interface Builder extends AndroidInjector<ExploreSubRegionsFragment> {
        interface Factory extends AndroidInjector.Factory<ExploreSubRegionsFragment> {
        }
    }
}
