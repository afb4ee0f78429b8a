/*
 * Declares the Dagger component that injects a ContributionsView, and the builder that must
 * receive an AppComponent and a ContributionsModule before build().
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import com.daltelin.daltelin.di.AppComponent;

interface ContributionsComponent {
    void inject(ContributionsView view);

    interface ContributionsComponentBuilder {
        ContributionsComponentBuilder appComponent(AppComponent appComponent);

        ContributionsComponentBuilder contributionsModule(ContributionsModule contributesModule);

        ContributionsComponent build();
    }
}
