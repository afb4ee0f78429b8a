/*
 * Sets the presenter field on a ProfilePicturePickerFragment to the instance it is given.
 */
package com.daltelin.profilepicturepicker;

public final class ProfilePicturePickerFragmentInjector {

    public static void injectPresenter(ProfilePicturePickerFragment fragment, ProfilePicturePickerContract.Presenter presenter) {
        fragment.presenter = presenter;
    }

}
