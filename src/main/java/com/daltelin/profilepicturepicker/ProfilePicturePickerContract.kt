/*
 * Defines both sides of the profile picture picker. The View shows and reports images and launches
 * the picker. The Presenter receives creation, reattachment, pick requests and load results, where
 * a null bitmap means nothing could be loaded.
 */
package com.daltelin.profilepicturepicker

import android.graphics.Bitmap

interface ProfilePicturePickerContract {

    interface View {

        fun setUpClickListeners()
        fun showImage(bitmap: Bitmap)
        fun launchImagePicker()
        fun notifyImageSelected(bitmap: Bitmap)
        fun onImageCleared()

    }

    interface Presenter {

        fun onViewCreated()
        fun onImageSelected(bitmap: Bitmap?)
        fun attachView(view: View)
        fun onPickImageRequested()

    }

}
