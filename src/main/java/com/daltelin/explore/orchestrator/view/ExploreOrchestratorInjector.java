/*
 * Sets the fragment's presenter field directly to the given presenter contract, overwriting any
 * earlier value.
 */
package com.daltelin.explore.orchestrator.view;

public final class ExploreOrchestratorInjector {

    public static void injectRouter(ExploreOrchestratorFragment fragment, ExploreOrchestratorContract.ExploreOrchestratorPresenterContract router) {
        fragment.presenter = router;
    }
}
