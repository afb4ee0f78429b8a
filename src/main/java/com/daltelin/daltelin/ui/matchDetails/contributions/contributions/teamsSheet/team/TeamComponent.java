/*
 * Declares TeamView injection and a builder that must receive both an AppComponent and a
 * TeamModule before build.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.team;

import com.daltelin.daltelin.di.AppComponent;

interface TeamComponent {

    void inject(TeamView view);

    interface Builder {

        TeamComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder teamModule(TeamModule module);
    }
}
