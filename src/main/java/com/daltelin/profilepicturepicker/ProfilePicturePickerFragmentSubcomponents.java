/*
 * Declares the injector subcomponent and its factory-style builder used to inject
 * ProfilePicturePickerFragment.
 */
package com.daltelin.profilepicturepicker;

import dagger.android.AndroidInjector;

public abstract class ProfilePicturePickerFragmentSubcomponents {

    public interface ProfilePicturePickerFragmentSubcomponent extends AndroidInjector<ProfilePicturePickerFragment> {
        interface Builder extends AndroidInjector.Factory<ProfilePicturePickerFragment> {
        }
    }

}
