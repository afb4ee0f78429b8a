/*
 * Creates the image picker presenter for a view, callable from Java as a static method.
 */
package com.daltelin.image.picker

abstract class ImagePickerPresenterFactory {
    companion object {
        @JvmStatic
        fun createPresenter(view: ImagePickerContract.View): ImagePickerContract.Presenter {
            return ImagePickerPresenter(view)
        }
    }
}
