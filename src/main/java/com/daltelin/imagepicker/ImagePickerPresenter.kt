/*
 * Presenter for the image picker that maps each user action to a single view call. It registers
 * for lifecycle events only when the view is a LifecycleOwner. On every start it sets up the sheet
 * and then expands it, which is the order the activity needs.
 */
package com.daltelin.imagepicker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.imagepicker.ImagePickerMvp.ImagePickerPresenterContract
import com.daltelin.imagepicker.ImagePickerMvp.ImagePickerViewContract

class ImagePickerPresenter(
    private val view: ImagePickerViewContract
) : LifecycleObserver, ImagePickerPresenterContract {

    init {
        if (view is LifecycleOwner) {
            view.lifecycle.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        view.setupBehavior()
        view.expandSheet()
    }

    override fun onGalleryClicked() {
        view.openGallery()
    }

    override fun onCameraClicked() {
        view.openCamera()
    }

    override fun onImageSelected(uri: String) {
        view.returnResult(uri)
    }

    override fun onImageError() {
        view.showLoadError()
    }

    override fun onDismissClicked() {
        view.collapseSheet()
    }

    override fun onBackPressed() {
        // Back hides the sheet just as dismiss does. Finishing follows from onCancel once the
        // sheet is hidden.
        view.collapseSheet()
    }

    override fun onCancel() {
        view.finish()
    }
}
