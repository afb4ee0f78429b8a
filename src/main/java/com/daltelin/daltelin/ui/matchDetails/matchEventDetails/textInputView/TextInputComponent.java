/*
 * Contract for the object that fills a TextInputView's presenter, with a builder that needs an
 * AppComponent and a TextInputModule before build.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView;

import com.daltelin.daltelin.di.AppComponent;

public interface TextInputComponent {
    void inject(TextInputView textView);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);
        Builder setInputModule(TextInputModule module);
        TextInputComponent build();
    }
}
