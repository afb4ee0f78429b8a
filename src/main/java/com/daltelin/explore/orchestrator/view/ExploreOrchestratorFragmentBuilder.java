/*
 * Declares the injector contract, and its factory, through which ExploreOrchestratorFragment
 * instances receive their dependencies.
 */
package com.daltelin.explore.orchestrator.view;

import dagger.android.AndroidInjector;

public abstract class ExploreOrchestratorFragmentBuilder {

    public interface ExploreOrchestratorSubcomponent extends AndroidInjector<ExploreOrchestratorFragment> {
        interface ExploreOrchestratorSubcomponentFactory extends AndroidInjector.Factory<ExploreOrchestratorFragment> {
        }
    }

}
