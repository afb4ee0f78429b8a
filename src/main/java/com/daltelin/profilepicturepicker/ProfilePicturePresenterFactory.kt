/*
 * Creates a new ProfilePicturePickerPresenter for a view through a static method, callable from
 * Java without an instance.
 */
package com.daltelin.profilepicturepicker

abstract class ProfilePicturePresenterFactory {

    companion object {

        @JvmStatic
        fun createPresenter(view: ProfilePicturePickerContract.View): ProfilePicturePickerContract.Presenter =
            ProfilePicturePickerPresenter(view)

    }

}
