/*
 * Declares TeamsSheetView injection and a builder that must receive both an AppComponent and a
 * TeamsSheetModule before build.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet;

import com.daltelin.daltelin.di.AppComponent;

interface TeamsSheetComponent {

    void inject(TeamsSheetView view);

    interface Builder {

        TeamsSheetComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder teamsSheetModule(TeamsSheetModule module);
    }
}
