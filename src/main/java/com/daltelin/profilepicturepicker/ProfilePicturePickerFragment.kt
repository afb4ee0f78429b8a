/*
 * Hosts the profile picture picker. A tap on the touch target goes to the presenter, which asks
 * this fragment to start the image picker activity. A successful result's URI string is loaded as
 * a bitmap capped at getMaxDimension and passed back to the presenter. The presenter then shows
 * the image and notifies listener. The binding outlives view recreation, so only the first
 * onCreateView inflates and sets up clicks; later calls reattach this fragment to the presenter.
 */
package com.daltelin.profilepicturepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.DaggerFragment
import com.daltelin.image.picker.ImagePickerActivity
import com.daltelin.profilepicturepicker.databinding.ProfilePicturePickerFragmentBinding
import com.daltelin.utils.common.extensions.loadBitmap
import javax.inject.Inject

class ProfilePicturePickerFragment : DaggerFragment(), ProfilePicturePickerContract.View {

    /**
     * Never cleared in this class, so a later onCreateView returns the same root view.
     */
    private var binding: ProfilePicturePickerFragmentBinding? = null
    @Inject
    lateinit var presenter: ProfilePicturePickerContract.Presenter
    var listener: PictureSelectedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (binding == null) {
            binding = ProfilePicturePickerFragmentBinding.inflate(inflater, container, false)
            // The presenter responds by calling setUpClickListeners, which needs the binding
            // assigned on the line above.
            presenter.onViewCreated()
        } else {
            presenter.attachView(this)
        }

        return binding?.root
    }

    override fun setUpClickListeners() {
        binding?.touchTarget?.setOnClickListener { presenter.onPickImageRequested() }
    }

    override fun launchImagePicker() {
        // 3 is the request code of the image picker
        startActivityForResult(ImagePickerActivity.createIntent(context!!), 3)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Must match the request code used in launchImagePicker; other results are ignored.
        if (requestCode == 3) {
            // A cancelled pick does not reach the presenter at all.
            if (resultCode == Activity.RESULT_OK) {
                val uri = data?.getStringExtra("imageUri")
                // A missing imageUri extra leaves result null, which the presenter treats as a
                // cleared image.
                val result = uri?.loadBitmap(requireContext(), getMaxDimension())
                presenter.onImageSelected(result)
            }
        }
    }

    override fun showImage(bitmap: Bitmap) {
        // Hides the add-photo placeholder so that only the loaded picture shows.
        binding?.addPhotoIcon?.visibility = View.GONE
        binding?.circleImageView?.visibility = View.VISIBLE
        binding?.circleImageView?.setImageBitmap(bitmap)
    }

    override fun notifyImageSelected(bitmap: Bitmap) {
        listener?.onImageSelected(bitmap)
    }

    override fun onImageCleared() {
        // Nothing to do when no image could be loaded
    }

    interface PictureSelectedListener {
        fun onImageSelected(bitmap: Bitmap)
    }

}
