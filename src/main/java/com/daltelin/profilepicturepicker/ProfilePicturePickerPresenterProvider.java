/*
 * Supplies a presenter for the profile picture picker: get() takes a view from viewProvider and
 * passes it to ProfilePicturePresenterFactory. A null presenter is not allowed through;
 * checkNotNull throws with the stated message.
 */
package com.daltelin.profilepicturepicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilePicturePickerPresenterProvider implements Factory<ProfilePicturePickerContract.Presenter> {
    private Provider<ProfilePicturePickerContract.View> viewProvider;

    public ProfilePicturePickerPresenterProvider(Provider<ProfilePicturePickerContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ProfilePicturePickerContract.Presenter get() {
        // A new view is fetched from the provider on each get call.
        return providePresenter(viewProvider.get());
    }

    public static ProfilePicturePickerContract.Presenter providePresenter(ProfilePicturePickerContract.View view) {
        // The static form lets callers build a presenter without a provider instance.
        return Preconditions.checkNotNull(ProfilePicturePresenterFactory.createPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
