/*
 * Splits the image picker into a View that opens the gallery or camera, moves its sheet and
 * finishes with a URI or an error, and a Presenter that receives the user's and the result's
 * events.
 */
package com.daltelin.image.picker

/**
 * The picker sheet and the presenter that relays its events.
 */
interface ImagePickerContract {

    interface View {
        fun initView()
        fun expandSheetDelayed()
        fun openGallery()
        fun openCamera()
        fun finishWithUri(uri: String)
        fun showLoadError()
        fun collapseSheet()
        fun finish()
    }

    interface Presenter {
        fun onGalleryRequested()
        fun onCameraRequested()
        fun onImageSelected(uri: String)
        fun onImageError()
        fun onBackPressed()
        fun onCloseRequested()
        fun onDismissRequested()
    }
}
