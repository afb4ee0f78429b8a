/*
 * Declares injection of the form view and a builder that needs both the app component and the form
 * module before build.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import com.daltelin.daltelin.di.AppComponent;

interface TeamDetailsInfoFormComponent {
    void inject(TeamDetailsInfoFormView teamDetailsInfoFormView);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(TeamDetailsInfoFormModule module);

        TeamDetailsInfoFormComponent build();
    }
}
