/*
 * Declares how the sheet's injector is built from the app component and a
 * ContributionsSheetModule, and how it fills the sheet view.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet;

import com.daltelin.daltelin.di.AppComponent;

interface ContributionsSheetViewComponent {
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder contributionsSheetModule(ContributionsSheetModule contributionsSheetModule);

        ContributionsSheetViewComponent build();
    }

    /**
     * Sets the view's coordinator field.
     */
    void inject(ContributionsSheetView contributionsSheetView);
}
