/*
 * Declares the stadium injector and its builder; the builder takes the app component and a
 * StadiumModule, and build returns a component that can inject a TeamDetailsInfoStadiumView.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

import com.daltelin.daltelin.di.AppComponent;

interface StadiumComponent {

    void inject(TeamDetailsInfoStadiumView view);

    interface ComponentBuilder {

        ComponentBuilder applicationComponent(AppComponent appComponent);

        ComponentBuilder stadiumModule(StadiumModule module);

        StadiumComponent build();
    }
}
