/*
 * Connects view events to view actions for the image picker. If the view is a LifecycleOwner, the
 * presenter observes it, so each ON_START runs initView and then expandSheetDelayed. Back and
 * close both only collapse the sheet, and the view finishes once the sheet reports it is hidden.
 */
package com.daltelin.image.picker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class ImagePickerPresenter(private val view: ImagePickerContract.View) : LifecycleObserver, ImagePickerContract.Presenter {

    init {
        // When the view is not a LifecycleOwner, onStart never runs, so initView and the sheet
        // expansion are never triggered.
        if (view is LifecycleOwner) {
            (view as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        view.initView()
        view.expandSheetDelayed()
    }

    override fun onGalleryRequested() {
        view.openGallery()
    }

    override fun onCameraRequested() {
        view.openCamera()
    }

    override fun onImageSelected(uri: String) {
        view.finishWithUri(uri)
    }

    override fun onImageError() {
        view.showLoadError()
    }

    override fun onBackPressed() {
        view.collapseSheet()
    }

    override fun onCloseRequested() {
        view.collapseSheet()
    }

    /**
     * Reached only after the sheet is hidden, so finishing always follows the collapse animation.
     */
    override fun onDismissRequested() {
        view.finish()
    }
}
