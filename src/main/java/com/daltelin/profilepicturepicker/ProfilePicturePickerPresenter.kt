/*
 * Drives the profile picture picker view. It sets up click handling on creation and turns pick
 * requests into a picker launch. A non-null bitmap is shown and reported to the view's listener;
 * null only calls onImageCleared.
 */
package com.daltelin.profilepicturepicker

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleObserver

class ProfilePicturePickerPresenter(private var view: ProfilePicturePickerContract.View) : LifecycleObserver, ProfilePicturePickerContract.Presenter {

    override fun onViewCreated() {
        view.setUpClickListeners()
    }

    override fun attachView(view: ProfilePicturePickerContract.View) {
        // Later callbacks go to the newest view, for example a recreated fragment.
        this.view = view
    }

    override fun onPickImageRequested() {
        view.launchImagePicker()
    }

    override fun onImageSelected(bitmap: Bitmap?) {
        if (bitmap != null) {
            view.showImage(bitmap)
            view.notifyImageSelected(bitmap)
        } else {
            view.onImageCleared()
        }
    }

}
