/*
 * Declares how the username view gets its presenter: a builder takes the app component and a
 * UsernameInputModule, and inject fills the view.
 */
package com.daltelin.daltelin.ui.onboarding.common.username;

import com.daltelin.daltelin.di.AppComponent;

public interface UsernameInputComponent {

    void inject(UsernameInputView startMatchView);

    interface Builder {

        Builder appComponent(AppComponent appComponent);
        Builder inputModule(UsernameInputModule inputModule);
        UsernameInputComponent build();

    }

}
