/*
 * Declares the stadium injection component and its builder; build needs both a StadiumModule and
 * the app-wide AppComponent.
 */
package com.daltelin.daltelin.ui.matchDetails.info.stadium;

import com.daltelin.daltelin.di.AppComponent;

public interface StadiumComponent {

void inject(StadiumView view);

interface StadiumComponentBuilder{

    StadiumComponentBuilder setModule(StadiumModule module);
    StadiumComponentBuilder setAppComponent(AppComponent appComponent);

    StadiumComponent build();
}
}
